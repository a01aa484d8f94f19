/*
 * Adapts a one-argument callback so it can be called with a SliderState4. Both kinds null-check
 * and cast the argument, then ignore it, call the stored block with the stored
 * GroupedParameterState and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function1 {

    public final byte kind;
    public final Function1 block;
    public final GroupedParameterState value;

    public FunctionAdapter(Function1 function1, GroupedParameterState groupedParameterState, byte kind) {
        this.kind = kind;
        block = function1;
        value = groupedParameterState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        GroupedParameterState groupedParameterState = value;
        Function1 function1 = block;
        SliderState4 sliderState4 = (SliderState4) obj;
        switch (kind) {
            case 0:
                // getClass forces a NullPointerException on a null argument; an argument that is
                // not a SliderState4 already fails the cast above.
                sliderState4.getClass();
                function1.invoke(groupedParameterState);
                return unit;
            default:
                sliderState4.getClass();
                function1.invoke(groupedParameterState);
                return unit;
        }
    }
}
