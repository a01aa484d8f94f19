/*
 * Compose content lambda that renders ExportFormatState through ComposeHelper.b, in one of two
 * modes chosen by the constructor that built it. Mode 0 acts as a restartable body that honours
 * the changed bits and can skip its work. Mode 1 always calls through, using flags from
 * updateChangedFlags(71).
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda3 implements Function2 {

    public final byte kind;
    public final ExportFormatState content;

    /**
     * Any flag value selects mode 1, and the number itself is not stored.
     */
    public ContentLambda3(final ExportFormatState content, final int flag) {
        this.kind = 1;
        this.content = content;
    }

    public ContentLambda3(final ExportFormatState content) {
        this.kind = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) composerValue;
                final int flags = (Integer) changedValue;
                // This uses the low two bits of the changed mask. For flags 2 it is false, and the
                // body is skipped when the composer allows it. Flags 0, 1 or 3 give true.
                final boolean shouldRecompose = (flags & 3) != 2;
                final int condition = flags & 1;
                final ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRecompose, condition)) {
                    ComposeHelper.b(content, impl, 70);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerValue;
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(71);
                ComposeHelper.b(content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
