package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/** SliderState4's value as its callers read it (getValueState): a read-only view of the value flow. */
public final class SliderAnimatedValue implements Function0 {
    public final SliderState4 slider;

    public SliderAnimatedValue(SliderState4 slider) {
        this.slider = slider;
    }

    @Override
    public final Object invoke() {
        return FlowKt.asStateFlow((MutableStateFlow) slider.thumbColorState.getValue());
    }
}
