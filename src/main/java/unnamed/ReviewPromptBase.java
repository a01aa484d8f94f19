/*
 * Base for an in-app rating prompt: subclasses supply the rate title and the suspending review
 * request. The shared Compose helpers add a Spacer whose modifier comes from SizeModifiers.e with
 * 10, and read the enjoy_now string.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.zalnero.removal.R;

import kotlin.coroutines.Continuation;

public abstract class ReviewPromptBase {
    public abstract String getRateTitle(Context context);

    public abstract Object requestReview(ComponentActivity activity, Continuation continuation);

    public void addSpacer(Composer composer, int i) {
        ComposerImpl i2 = (ComposerImpl) composer;

        // The fixed key lets Compose match this replace group across recompositions.
        i2.startReplaceGroup(-1619724405);
        float dp = 10;
        SpacerKt.Spacer(SizeModifiers.e(Modifier.Companion, (float) dp), i2, 0);
        i2.endReplaceGroup();
    }

    public String getEnjoyNowText(Composer composer) {

        ComposerImpl i = (ComposerImpl) composer;

        return MathUtils2.stringResource(i, -1662126473, R.string.enjoy_now, i, false);
    }
}
