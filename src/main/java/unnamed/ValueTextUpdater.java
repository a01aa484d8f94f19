/*
 * Keeps a TextSliderCompat's value label in step with its slider: onValueChange passes every
 * change, whether from the user or from code, to updateValueText, which writes
 * owner.formatValue(value) into owner.valueView.
 */
package unnamed;

import com.ralbenex.commont.widget.slider.SliderCompat;
import com.ralbenex.commont.widget.slider.TextSliderCompat;

/** Shows a TextSliderCompat's value, formatted, in its value label whenever the value changes. */
public final class ValueTextUpdater implements SliderCompat.ValueChangeListener {
    public final TextSliderCompat owner;

    public ValueTextUpdater(TextSliderCompat owner) {
        this.owner = owner;
    }

    public void updateValueText(SliderCompat slider, float value, boolean fromUser) {
        owner.valueView.setText(owner.formatValue(value));
    }

    @Override
    public void onValueChange(SliderCompat slider, float value, boolean fromUser) {
        updateValueText(slider, value, fromUser);
    }
}
