/*
 * Maps a slider's float value to an integer step through range2, which is built as IntRange2(0,
 * 100, 1). That step drives three things: the label string returned by invoke, the thumb color
 * (emptyColor at step 0, activeColor otherwise) and haptic feedback at either end of the range.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DiscreteSlider extends ImageSource2 implements Function1 {
    public final IntRange2 range2;

    public DiscreteSlider(float f, int i, FilterHolder filterHolder) {
        // When bit 2 of i is set, the center offset comes from filterHolder; otherwise it is 0.0f.
        // The other numbers are passed through unchanged.
        super(filterHolder, (i & 2) != 0 ? MuscleCacheUi.getCenterOffset(filterHolder) : 0.0f, f, 16.0f, 5.0f, 2.5f, true);
        this.range2 = new IntRange2(0, 100, 1);
    }

    /**
     * Scales the offset from valueRange's start by the range2 width divided by valueRange's span,
     * rounds it, and adds a. For example, with a at 0, b at 100 and a valueRange of 0 to 1, the
     * value 0.25 gives 25.
     */
    public final int valueToIndex(float f) {
        float start = ((Number) this.valueRange.getStart()).floatValue();
        float f2 = f - start;
        aq7 intRange = this.range2;
        float span = (f2 * (intRange.b - intRange.a)) / MuscleCacheUi.getSpan(this.valueRange);
        return MathUtil2.roundToInt(span) + intRange.a;
    }

    @Override
    public final void updateThumbColor(float f) {
        CircleSolver.applyColor(valueToIndex(f) == 0 ? this.emptyColor : this.activeColor, this.colorState);
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(valueToIndex(((Number) obj).floatValue()));
    }

    @Override
    public final void performHapticFeedback(float f, float f2, boolean z) {
        // Nothing happens when z is false or the value did not change.
        if (!z || f == f2) {
            return;
        }
        int valueToIndex = valueToIndex(f2);
        aq7 intRange = this.range2;
        // vibrate(100L) fires only when the new step lands exactly on a or b, so moves inside the
        // range stay silent.
        if (valueToIndex == intRange.a || valueToIndex == intRange.b) {
            ThrottleUtils.vibrate(100L);
        }
    }
}
