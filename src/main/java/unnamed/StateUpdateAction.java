package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Three-argument callback that stores its arguments into a {@link SnappingSlider}
 * and two states.
 */
public final class StateUpdateAction implements Function3 {

    /** The {@link SnappingSlider} receiving the float value. */
    public final SnappingSlider floatSetter;

    /** The state receiving the boolean argument. */
    public final MutableState boolState;

    /** The state receiving the function argument. */
    public final MutableState valueState;

    public StateUpdateAction(SnappingSlider floatSetter, MutableState boolState, MutableState valueState) {
        this.floatSetter = floatSetter;
        this.boolState = boolState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        final Boolean isScrollable = (Boolean) obj1;
        final float maxScrollValue = ((Number) obj2).floatValue();
        final Function1 clampCallback = (Function1) obj3;

        boolState.setValue(isScrollable);

        floatSetter.setValue(maxScrollValue);

        valueState.setValue(clampCallback);

        return Unit.INSTANCE;
    }
}
