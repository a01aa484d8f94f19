package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The adjust tool's second group of sliders, adjustment ids 7 to 10 (ImageAdjustments.light).
 */
public final class LightAdjustments {
    public final MutableFloatState secondSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState thirdSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState fourthSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState fifthSlider = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    /** The sliders in the order of keys(). */
    public final List<MutableFloatState> amounts = CollectionsKt.listOf(new MutableFloatState[]{secondSlider, thirdSlider, fourthSlider, fifthSlider});

    /** The adjustment id of each slider of amounts. */
    public List<Integer> keys() {
        return CollectionsKt.listOf(new Integer[]{7, 8, 9, 10});
    }

    /** Every slider back to 0, its neutral value. */
    public void reset() {
        for (MutableFloatState amount : amounts) {
            amount.setFloatValue(0f);
        }
    }
}
