/*
 * Compose lambda for a selectable row that picks one of two row functions by kind. The two
 * constructors take the same values in a different order and set kind to 0 or 1. invoke receives
 * the Composer and a changed-flags Integer. It calls drawOptionRow for kind 0 and drawGenderRow
 * otherwise, passing the same onChange, modifier and selected values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DispatchingFunction2 implements Function2 {
    /**
     * 0 from the first constructor and 1 from the second; any nonzero value takes the
     * drawGenderRow path.
     */
    public final byte kind;
    public final Modifier modifier;
    public final boolean selected;
    public final Function1 onChange;
    public final int changedFlags;

    public DispatchingFunction2(boolean selected, Function1 onChange, Modifier modifier, int changedFlags) {
        kind = 0;
        this.selected = selected;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public DispatchingFunction2(Modifier modifier, boolean selected, Function1 onChange, int changedFlags) {
        kind = 1;
        this.modifier = modifier;
        this.selected = selected;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        switch(kind) {
            case 0: {
                ((Integer)object1).intValue();
                // The incoming Integer is unboxed but not used; the flags come from the captured
                // value with bit 0 set, passed through updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OptionRowWidgets.drawOptionRow(flags, ((Composer)object), this.onChange, this.modifier, this.selected);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)object1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeWidgets3.drawGenderRow(flags, ((Composer)object), this.onChange, this.modifier, this.selected);
                return Unit.INSTANCE;
            }
        }
    }
}
