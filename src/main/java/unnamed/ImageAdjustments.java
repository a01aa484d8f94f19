package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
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
    public final SliderStateHolder fourthGroup = new SliderStateHolder(tracks(0));
    public final SliderStateHolder fifthGroup = new SliderStateHolder(tracks(1));
    public final SliderStateHolder sixthGroup = new SliderStateHolder(tracks(2));
    public final SliderStateHolder seventhGroup = new SliderStateHolder(tracks(3));
    public final SliderStateHolder eighthGroup = new SliderStateHolder(tracks(4));
    public final SliderStateHolder ninthGroup = new SliderStateHolder(tracks(5));
    public final SliderStateHolder tenthGroup = new SliderStateHolder(tracks(6));
    public final SliderStateHolder eleventhGroup = new SliderStateHolder(tracks(7));
    /** The eight HSL colours in page order (R.color.hsl_red to hsl_purple, HslColorPicker's swatches). */
    private static final int[] HSL_COLOURS = {0xFFFF3B30, 0xFFFF9500, 0xFFFFCC00, 0xFF34C759, 0xFF5AC8FA, 0xFF007AFF, 0xFF5E2CA5, 0xFFAF52DE};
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

    /**
     * A colour page's hue, saturation and lightness track colours (SliderStateHolder.values): hue
     * from the colour before to the one after, saturation from grey to the colour, lightness from
     * black to white.
     */
    private static List<SliderColorRange> tracks(int page) {
        return CollectionsKt.listOf(new SliderColorRange[]{
                new SliderColorRange(HSL_COLOURS[(page + 7) % 8], HSL_COLOURS[(page + 1) % 8]),
                new SliderColorRange(0xFF808080, HSL_COLOURS[page]),
                new SliderColorRange(0xFF000000, 0xFFFFFFFF)});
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
