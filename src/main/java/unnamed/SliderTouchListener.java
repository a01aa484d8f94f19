package unnamed;

import com.ralbenex.commont.widget.slider.SliderCompat;

/**
 * One listener for a TextSliderCompat's slider: its value changes, its drags and its thumb picks
 * (TextSliderCompat.setOnSliderTouchChangeListener registers it for all three).
 */
public interface SliderTouchListener extends SliderCompat.ValueChangeListener, SliderCompat.TouchListener,
        OnPickActiveThumbListener {
}
