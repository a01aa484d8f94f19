package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.collections.CollectionsKt;

/**
 * The adjust tool's slider values (HslAdjustController.states): the three groups of adjustment
 * sliders, ids 0 to 13 as HslAdjustController.setValue maps them (basic 0-6, light 7-10, color
 * 13, 12, 11), and one hue/saturation/lightness holder for each of the eight HSL colours (ids 0
 * to 7, TrackSet's allIndexes), the fourth to the eleventh group that resetAll resets.
 */
public final class ImageAdjustments {
    public final BasicAdjustments basic = new BasicAdjustments();
    public final LightAdjustments light = new LightAdjustments();
    public final ColorAdjustments color = new ColorAdjustments();
    public final SliderStateHolder fourthGroup = new SliderStateHolder(CollectionsKt.emptyList());
    public final SliderStateHolder fifthGroup = new SliderStateHolder(CollectionsKt.emptyList());
    public final SliderStateHolder sixthGroup = new SliderStateHolder(CollectionsKt.emptyList());
    public final SliderStateHolder seventhGroup = new SliderStateHolder(CollectionsKt.emptyList());
    public final SliderStateHolder eighthGroup = new SliderStateHolder(CollectionsKt.emptyList());
    public final SliderStateHolder ninthGroup = new SliderStateHolder(CollectionsKt.emptyList());
    public final SliderStateHolder tenthGroup = new SliderStateHolder(CollectionsKt.emptyList());
    public final SliderStateHolder eleventhGroup = new SliderStateHolder(CollectionsKt.emptyList());
    private final Map<Integer, SliderStateHolder> holders = new LinkedHashMap<>();
    /** The card page selected (AdjustPanels' page counter); AdjustFragment.dispose sets it back. */
    public final int defaultSelection = 0;
    public final MutableIntState selected = SnapshotIntStateKt.mutableIntStateOf(defaultSelection);
    /** The SliderSource the intensity card's panel shows: the HSL holder of the selected colour page. */
    public final State stateHolder = SnapshotStateKt.derivedStateOf(() -> holders.get(selected.getIntValue()));

    public ImageAdjustments() {
        SliderStateHolder[] colours = {fourthGroup, fifthGroup, sixthGroup, seventhGroup, eighthGroup, ninthGroup, tenthGroup, eleventhGroup};
        for (int i = 0; i < colours.length; i++) {
            holders.put(i, colours[i]);
        }
    }

    /** AdjustPanels calls it once when it remembers the adjustments: the fragment's mode, the page. */
    public void select(int mode, int page) {
        selected.setIntValue(page);
    }

    /** The HSL holders by colour index, in colour order. */
    public Map holders() {
        return holders;
    }
}
