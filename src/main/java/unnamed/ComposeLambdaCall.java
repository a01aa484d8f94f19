/*
 * Composer callback that calls one of three LineEraseUi composables again, chosen by
 * switching_field. It passes the captured range state, flag and content lambda. The first
 * constructor always selects case 0 and does not store its flags argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaCall
        implements Function2 {
    public final byte switching_field;
    public final int changed;
    public final Function0 content;
    public final boolean flag;
    public final RangeStateHolder state;

    public ComposeLambdaCall(int changed, RangeStateHolder rangeStateHolder, boolean z, Function0 function0, int flags) {
        this.switching_field = 0;
        this.changed = changed;
        this.state = rangeStateHolder;
        this.flag = z;
        this.content = function0;
    }

    /**
     * This constructor takes the case selector from the caller.
     */
    public ComposeLambdaCall(RangeStateHolder rangeStateHolder, boolean z, Function0 function0, int changed, byte b) {
        this.switching_field = b;
        this.state = rangeStateHolder;
        this.flag = z;
        this.content = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        byte b = this.switching_field;
        int changed = this.changed;
        Function0 function0 = this.content;
        boolean z = this.flag;
        RangeStateHolder rangeStateHolder = this.state;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) arg;
        switch (b) {
            case 0:
                // The Integer argument is only null-checked or unboxed; its value is ignored.
                integer.getClass();
                // Case 0 passes updateChangedFlags(1) as the flags, and gives this.changed to
                // eraseToolPanel as its first argument instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LineEraseUi.eraseToolPanel(this.changed, this.state, this.flag, this.content, composer, flags);
                return unit;
            case 1:
                integer.intValue();
                // Cases 1 and 2 pass the stored flags with the lowest bit set; for example, 6
                // becomes 7.
                LineEraseUi.lineEraseSection(rangeStateHolder, z, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                integer.intValue();
                LineEraseUi.controllerBackground(rangeStateHolder, z, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
