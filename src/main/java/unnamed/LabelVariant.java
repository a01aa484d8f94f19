/*
 * Two review-prompt behaviours chosen by the kind byte. A non-zero kind shows the enjoy_now label
 * and delegates the review request to AdState.instance. Kind 0 shows use_now and reports success
 * at once without prompting. Both kinds return an empty rate title.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.zalnero.removal.R;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class LabelVariant extends ReviewPromptBase {

    public final byte kind;

    public LabelVariant(byte b) {
        this.kind = b;
    }

    @Override
    public final String getEnjoyNowText(Composer composer) {
        if (this.kind != 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            return Format2.stringInGroup(composerImpl, -797735223, R.string.enjoy_now, composerImpl, false);
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        return Format2.stringInGroup(composerImpl2, 821115489, R.string.use_now, composerImpl2, false);
    }

    @Override
    public final String getRateTitle(Context context) {
        if (this.kind == 0) {
            // Calling getClass makes a null context fail with NullPointerException even though the
            // result ignores it.
            context.getClass();
            return "";
        }
        context.getClass();
        return "";
    }

    @Override
    public final Object requestReview(ComponentActivity componentActivity, SuspendLambda continuation) {
        if (this.kind != 0) {
            // AdState.instance must be assigned before this runs. Otherwise Kotlin's
            // uninitialized-property exception is thrown.
            AdState adState = AdState.instance;
            if (adState != null) {
                return adState.run(componentActivity, continuation);
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // Kind 0 skips any prompt and reports TRUE straight away.
        return Boolean.TRUE;
    }
}
