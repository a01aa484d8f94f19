package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An adjust slider row's drag listener (EditorComposablesKt.TypedItemList's remembered row action;
 * the caller's name for it, AdRetryAction, is a bag name whose other kinds other callers use, so it
 * is written under its own name): the slider at index of source. A drag's start and end hand the
 * row's adjustment id to the panel's start and end callbacks; each value the user sets goes into
 * the source and, with the id, to the panel's value callback.
 */
public final class AdjustSliderListener implements ScrollStateListener {
    private final int index;
    private final SliderSource source;
    private final State onValue;
    private final State onStart;
    private final State onEnd;

    public AdjustSliderListener(int index, SliderSource source, State onValue, State onStart, State onEnd) {
        this.index = index;
        this.source = source;
        this.onValue = onValue;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    private int sliderId() {
        return ((Number) source.getSliderIds().get(index)).intValue();
    }

    @Override
    public void onPageStart(DualDrawableSlider slider) {
        ((Function1) onStart.getValue()).invoke(ColorIndexes.of(sliderId()));
    }

    @Override
    public void onPageProgress(DualDrawableSlider slider, float value, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        source.setValue(value, sliderId());
        ((Function2) onValue.getValue()).invoke(ColorIndexes.of(sliderId()), value);
    }

    @Override
    public void onPageEnd(DualDrawableSlider slider) {
        ((Function1) onEnd.getValue()).invoke(ColorIndexes.of(sliderId()));
    }
}
