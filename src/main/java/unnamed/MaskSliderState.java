package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The mask slider's listener (MaskContentLambda; its RowLayout.rememberState): each
 * value the user sets goes to onChange as (slider, value, false), and the last one again as
 * (slider, value, true) when the drag ends; a drag that set no value ends with nothing.
 */
public final class MaskSliderState implements ScrollStateListener {
    public final Function3 onChange;
    private Float lastValue;

    public MaskSliderState(Function3 onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onPageStart(DualDrawableSlider slider) {
    }

    @Override
    public void onPageProgress(DualDrawableSlider slider, float value, boolean fromUser) {
        if (fromUser) {
            lastValue = value;
            onChange.invoke(slider, value, false);
        }
    }

    @Override
    public void onPageEnd(DualDrawableSlider slider) {
        if (lastValue != null) {
            onChange.invoke(slider, lastValue, true);
            lastValue = null;
        }
    }
}
