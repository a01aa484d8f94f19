/*
 * Adapts a one-argument callback into a call on a stored target, with a mode byte fixed at
 * construction choosing how the target is used. Modes 0 and 1 forward to a two-argument function,
 * every other mode updates an outline's selection, and each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 and mode 1 cast the input to DistanceUtil and pass index and argument to a Function2.
 * Mode 2 passes the boolean input to OutlineSelectionState.setSelected.
 */
public final class CallbackInvoker2 implements Function1 {
    public final byte mode;
    public final Object target;
    public final Object argument;
    public final int index;

    public CallbackInvoker2(OutlineSelectionState target, DetectionOutline argument, int index) {
        mode = 2;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object argument = this.argument;
        Object target = this.target;
        // Any mode other than 0 or 1 falls to the default branch, so the second constructor needs
        // mode 0 or 1 for its Function2 target to take the cast it expects.
        switch (mode) {
            case 0:
                {
                    // The cast and field read make a null or non-DistanceUtil input throw before
                    // the callback runs; index is boxed to an Integer for the call.
                    long distance = ((DistanceUtil) o).value;
                    ((Function2) target).invoke(index, argument);
                    return unit;
                }
            case 1:
                {
                    long distance = ((DistanceUtil) o).value;
                    ((Function2) target).invoke(index, argument);
                    return unit;
                }
            default:
                {
                    // Unboxing throws NullPointerException if the input is null.
                    boolean checked = (Boolean) o;
                    ((OutlineSelectionState) target).setSelected((DetectionOutline) argument, checked, index);
                    return unit;
                }
        }
    }

    public CallbackInvoker2(Function2 target, int index, Object argument, byte mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }
}
