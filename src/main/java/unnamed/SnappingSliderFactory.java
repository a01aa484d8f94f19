package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * createSliderState, from the Compose helper bag ComposeHelpers4: the state of a slider over range
 * whose label shows the value mapped onto bounds.
 */
public final class SnappingSliderFactory {
    private SnappingSliderFactory() {
    }

    public static SnappingSlider createSliderState(ClosedFloatingPointRange range, ClosedFloatingPointRange bounds, float start, float offset,
            float limit, boolean snap, int defaults) {
        float resolvedStart = (defaults & 4) != 0 ? ((Number) range.getStart()).floatValue() : start;
        float resolvedOffset = (defaults & 8) != 0 ? 0.0F : offset;
        float resolvedLimit = (defaults & 0x80) != 0 ? Float.NaN : limit;
        boolean resolvedSnap = (defaults & 0x100) != 0 ? true : snap;
        return new SnappingSlider(range, resolvedStart, resolvedOffset, 16.0F, 3.0F, 2.5F, resolvedSnap,
                resolvedLimit,
                new SliderValueRange(((Number) bounds.getStart()).floatValue(), ((Number) bounds.getEndInclusive()).floatValue()),
                new RoundedValueFormatter());
    }
}
