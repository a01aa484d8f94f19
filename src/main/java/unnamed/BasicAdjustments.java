package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The adjust tool's first group of sliders, adjustment ids 0 to 6 (ImageAdjustments.basic).
 */
public final class BasicAdjustments {
    public final MutableFloatState firstSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState secondSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState thirdSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState fourthSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState fifthSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState sixthSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState seventhSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    /** The sliders in the order of keys(). */
    public final List<MutableFloatState> amounts = CollectionsKt.listOf(new MutableFloatState[]{firstSlider, secondSlider, thirdSlider, fourthSlider, fifthSlider, sixthSlider, seventhSlider});

    /** The adjustment id of each slider of amounts. */
    public List<Integer> keys() {
        return CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6});
    }

    /** Every slider back to 0, its neutral value. */
    public void reset() {
        for (MutableFloatState amount : amounts) {
            amount.setFloatValue(0f);
        }
    }
}
