package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * The slider header row's value text (moved from DispatchingLambda, kind 11): the slider's label
 * for the value its collected flow holds.
 */
public final class SliderLabelText implements Function0 {
    public final Object receiver;
    public final Object argument;

    public SliderLabelText(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
                return ((SnappingSlider) receiver).formatLabel(((Number) ((State) argument).getValue()).floatValue());
    }
}
