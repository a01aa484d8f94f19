package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

/**
 * The adjust panel's slider drag callbacks (ConditionalSetter modes 0 and 1): 0 sets the state to
 * false, 1 to true, before forwarding the slider's Integer id. The
 * state is the panel's scroll switch, off while a slider is dragged.
 */
public final class SliderDragSetter implements Function1 {
    public final byte mode;

    public final Function1 callback;

    public final MutableState state;

    public SliderDragSetter(Function1 function1, MutableState observableState, byte b) {
        this.mode = b;
        this.callback = function1;
        this.state = observableState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                Integer num = (Integer) value;
                Objects.requireNonNull(num);
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(num);
                return Unit.INSTANCE;
            default:
                Integer num2 = (Integer) value;
                Objects.requireNonNull(num2);
                this.state.setValue(Boolean.TRUE);
                this.callback.invoke(num2);
                return Unit.INSTANCE;
        }
    }
}
