/*
 * Compose calls this as a (Composer, Int) restart function when the panel's recompose scope has to
 * run again. The nine fields hold the arguments of the call that created it, and invoke passes
 * them back with the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs PhotoFixComposables.renderPhotoFixPanel with its captured arguments (ComposeLambdaWrapper2 kind 1). */
public final class PhotoFixPanelRestart implements Function2 {
    public final Modifier modifier;
    public final ImageFixHost header;
    public final Function0 action;
    public final boolean enabled;
    public final boolean reverse;
    public final ComposeModifier state;
    public final Function1 content;
    public final Function1 extra;
    public final int flags;

    public PhotoFixPanelRestart(Modifier modifier, ImageFixHost header, Function0 action, boolean enabled, boolean reverse, ComposeModifier state, Function1 content, Function1 extra, int flags) {
        this.modifier = modifier;
        this.header = header;
        this.action = action;
        this.enabled = enabled;
        this.reverse = reverse;
        this.state = state;
        this.content = content;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The Int's value is never read; calling getClass
        // only makes a null throw.
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags with bit 0 forced on become the changed argument of the
        // replayed call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The arguments go back in the order they were captured. For example, stored flags of 6
        // become 7 before updateChangedFlags adjusts them.
        PhotoFixComposables.renderPhotoFixPanel(modifier, header, action, this.enabled, this.reverse, state, this.content, extra, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
