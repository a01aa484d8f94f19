package unnamed;

import com.google.android.material.slider.LabelFormatter;
import com.ralbenex.commont.widget.slider.TextSliderCompat;

/** The label of a TextSliderCompat's slider: the value as the row shows it (moved from TaggedDelegate kind 20). */
public final class SliderLabelFormatter implements LabelFormatter {
    public final Object target;

    public SliderLabelFormatter(Object target) {
        this.target = target;
    }

    @Override
    public String getFormattedValue(float f) {
        TextSliderCompat slider = (TextSliderCompat) this.target;
        int i = TextSliderCompat.DEFAULT_FLAGS;
        return slider.formatValue(f);
    }
}
