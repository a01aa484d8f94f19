/*
 * Adapter invoked as a composable function with a Composer. It re-enters primaryOverlay when
 * variant is 0 and secondaryOverlay otherwise, passing the stored state, offset and modifier
 * values unchanged. The second argument of invoke is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OverlayInvoker implements Function2 {
    public final Modifier state;
    public final MediaSelectionManager modifier;
    public final int offset;
    public final int changed;
    public final byte variant;

    public OverlayInvoker(Modifier state, int offset, MediaSelectionManager modifier, int changed, byte variant) {
        super();
        this.variant = variant;
        this.state = state;
        this.offset = offset;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte variant = this.variant;

        Unit result = Unit.INSTANCE;
        Composer composer = (Composer) o;
        if (variant != 0) {
            // changed | 1 sets bit 0 before updateChangedFlags normalizes the flags. This is the
            // form Compose uses when a restart lambda calls its composable again.
            OverlayComposables.secondaryOverlay(this.state, this.offset, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return result;
        } else {
            OverlayComposables.primaryOverlay(this.state, this.offset, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return result;
        }

    }

}
