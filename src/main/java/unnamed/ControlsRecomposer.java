/*
 * Recomposition entry that re-invokes one of three PhotoEditComposables functions with the
 * arguments captured at construction. mode chooses the function: 0 draws the controls row, 1 the
 * controls column, and any other value the toolbar.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ControlsRecomposer implements Function2 {
    public final byte mode;
    public final ControlsParams builderArg;
    public final ClickHandler2 composer;
    public final ActionCallbacks modifier;
    public final int flags;

    public ControlsRecomposer(final ControlsParams builderArg, final ClickHandler2 composer, final ActionCallbacks modifier, final int flags, final byte mode) {
        this.mode = mode;
        this.builderArg = builderArg;
        this.composer = composer;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 1:
            // The Composer arrives as the first argument and the second is ignored; flags | 1 sets
            // bit 0 before updateChangedFlags, which in the Compose runtime makes the restarted
            // function run rather than skip.
            PhotoEditComposables.drawControlsColumn(this.builderArg, this.composer, this.modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return unit;

            case 0:
            PhotoEditComposables.drawControlsRow(this.builderArg, this.composer, this.modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return unit;

            default:
            PhotoEditComposables.drawToolbar(this.builderArg, this.composer, this.modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return unit;
        }
    }
}
