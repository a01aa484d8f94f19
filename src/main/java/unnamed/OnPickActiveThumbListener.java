package unnamed;

import com.ralbenex.commont.widget.slider.SliderCompat;

/** Told when a slider picks the thumb that a touch moves. */
public interface OnPickActiveThumbListener {
    void onThumbPicked(SliderCompat slider);
}
