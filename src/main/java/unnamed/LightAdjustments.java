package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The adjust tool's second group of sliders, adjustment ids 7 to 10 (ImageAdjustments.light),
 * each from -100 to 100 around 0, as the adjust panel's rows read a SliderSource.
 */
public final class LightAdjustments implements SliderSource {
    public final MutableFloatState secondSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState thirdSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState fourthSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState fifthSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    /** The sliders in the order of keys(). */
    public final List<MutableFloatState> amounts = CollectionsKt.listOf(new MutableFloatState[]{secondSlider, thirdSlider, fourthSlider, fifthSlider});

    /** The level array of each slider's track; null, a plain track, for all four. */
    public final int[][] values = new int[4][];

    /** The adjustment id of each slider of amounts. */
    public List<Integer> keys() {
        return CollectionsKt.listOf(new Integer[]{7, 8, 9, 10});
    }

    @Override
    public void setValue(float value, int id) {
        int index = keys().indexOf(id);
        if (index >= 0) {
            amounts.get(index).setFloatValue(value);
        }
    }

    @Override
    public float getMinValue() {
        return -100f;
    }

    @Override
    public float getMaxValue() {
        return 100f;
    }

    @Override
    public List getSliderIds() {
        return keys();
    }

    @Override
    public List getStates() {
        return amounts;
    }

    /** Every slider back to 0, its neutral value. */
    @Override
    public void reset() {
        for (MutableFloatState amount : amounts) {
            amount.setFloatValue(0f);
        }
    }
}
