package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The adjust tool's third group of sliders, adjustment ids 13, 12 and 11 (ImageAdjustments.color).
 */
public final class ColorAdjustments {
    public final MutableFloatState firstSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState secondSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState thirdSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    /** The sliders in the order of keys(). */
    public final List<MutableFloatState> amounts = CollectionsKt.listOf(new MutableFloatState[]{firstSlider, secondSlider, thirdSlider});

    /** The adjustment id of each slider of amounts. */
    public List<Integer> keys() {
        return CollectionsKt.listOf(new Integer[]{13, 12, 11});
    }

    /** Every slider back to 0, its neutral value. */
    public void reset() {
        for (MutableFloatState amount : amounts) {
            amount.setFloatValue(0f);
        }
    }
}
