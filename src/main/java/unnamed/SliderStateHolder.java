/*
 * Holds three snapshot float states for hue, saturation and lightness sliders, keyed by string
 * resource ids. setValue routes a value to the state whose id matches. getSliderIds returns the
 * ids in the same order as getStates, so index i in one names index i in the other. getMinValue
 * and getMaxValue report -100 and 100, and reset returns all three states to 0.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import com.zalnero.removal.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SliderStateHolder implements SliderSource {
    public final MutableFloatState hueState;
    public final MutableFloatState saturationState;
    public final MutableFloatState lightnessState;
    public final List allStates;
    public final List values;

    public SliderStateHolder(List values) {
        super();
        this.values = values;

        MutableFloatState[] states = new MutableFloatState[3];
        this.hueState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
        states[0] = this.hueState;
        this.saturationState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
        states[1] = this.saturationState;
        this.lightnessState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
        states[2] = this.lightnessState;
        // Built once, so getStates returns the same list object on every call.
        this.allStates = CollectionsKt.listOf(states);
    }

    @Override
    public final void setValue(float value, int id) {
        if (id == R.string.imagefix_adjust_hue) {
            this.hueState.setFloatValue(value);
            return;
        }

        if (id == R.string.imagefix_adjust_hsl_saturation) {
            this.saturationState.setFloatValue(value);
            return;
        }

        if (id == R.string.imagefix_adjust_lightness) {
            this.lightnessState.setFloatValue(value);
        }
    }

    @Override
    public final float getMinValue() {
        return -100f;
    }

    @Override
    public final void reset() {
        this.hueState.setFloatValue(0f);
        this.saturationState.setFloatValue(0f);
        this.lightnessState.setFloatValue(0f);
    }

    @Override
    public final float getMaxValue() {
        return 100f;
    }

    @Override
    public final List getSliderIds() {
        // A new list is made on each call, in the same hue, saturation, lightness order as
        // allStates.
        List ids = CollectionsKt.listOf(new Integer[]{
                R.string.imagefix_adjust_hue,
                R.string.imagefix_adjust_hsl_saturation,
                R.string.imagefix_adjust_lightness
        });

        return ids;
    }

    @Override
    public final List getStates() {
        return this.allStates;
    }
}
