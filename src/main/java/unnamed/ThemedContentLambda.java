/*
 * A composable lambda that provides theme as LocalImeActions. Inside that scope it renders a
 * ContentRenderer5 with the captured seed, enabled flag, shape and typography. It skips straight
 * to the group end when the composer reports nothing changed.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ThemedContentLambda implements Function2 {
    public final ImeActions theme;
    public final long seed;
    public final boolean enabled;
    public final Modifier shape;
    public final Typography typography;

    public ThemedContentLambda(ImeActions theme, long seed, boolean enabled, Modifier shape, Typography typography) {
        this.theme = theme;
        this.seed = seed;
        this.enabled = enabled;
        this.shape = shape;
        this.typography = typography;
    }

    @Override
    public Object invoke(Object v, Object c) {
        Composer composer = (Composer) v;
        int flags = (Integer) c;
        // When the low two bits equal 2, no inputs changed; in that case, and with bit 0 clear,
        // shouldExecute can let the body be skipped.
        boolean needs = (flags & 3) != 2;
        int act = (flags & 1);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean shouldExecute = composerImpl.shouldExecute(needs, act);
        if (!shouldExecute) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ImeActions imeActions = this.theme;
        ComposeHelpers.CompositionLocalProvider(
                ImeConstants.LocalImeActions.provides(imeActions),
                AppUtils.composableLambda(1260045569, new ContentRenderer5(this.seed, this.enabled, this.shape, this.typography), composerImpl),
                composerImpl,
                56);
        return Unit.INSTANCE;
    }
}
