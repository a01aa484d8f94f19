package unnamed;

import com.ralbenex.commont.widget.slider.SliderCompat;
import com.ralbenex.commont.widget.slider.TextSliderCompat;

/**
 * Keeps a TextSliderCompat's value: when a drag ends, a slider that persists its value writes it
 * under its key (as it does when it is detached).
 */
public final class SliderPersistListener implements SliderCompat.TouchListener {
    public final TextSliderCompat owner;

    public SliderPersistListener(TextSliderCompat owner) {
        this.owner = owner;
    }

    @Override
    public void onStartTrackingTouch(SliderCompat slider) {
    }

    @Override
    public void onStopTrackingTouch(SliderCompat slider) {
        String key = owner.persistKey;
        if (owner.persistValue && key != null) {
            owner.getMmkv().putFloat(key, slider.getValue());
        }
    }
}
