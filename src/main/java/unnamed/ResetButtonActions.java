package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * EditorComposablesKt.ResetButton's two remembered blocks (PagerStateUpdateTask kinds 6 and 7 in
 * the caller): kind 6 is the click, which
 * hands the SliderSource shown to the reset callback; kind 7 is the button's derived "nothing to
 * reset" state, true while every slider of the source stands at 0.
 */
public final class ResetButtonActions implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ResetButtonActions(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            ((Function1) this.first).invoke((SliderSource) this.second);
            return Unit.INSTANCE;
        }
        SliderSource sliderSource = (SliderSource) this.first;
        for (Object state : sliderSource.getStates()) {
            if (((Number) ((State) state).getValue()).floatValue() != 0f) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
