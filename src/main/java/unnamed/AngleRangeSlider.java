/*
 * Drives a centered slider whose track is a hue gradient. The inherited fraction state feeds
 * isOffCenter and activeRange, with 0.5 as the neutral middle. The value callbacks measure the
 * value from the range's center offset as a rounded percent of half the span, which picks the
 * thumb color and the text label. Touch moves that land on or cross the center, or reach either
 * end, fire a throttled trigger.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import java.util.ArrayList;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public class AngleRangeSlider extends SliderState4 implements Function1 {

    public final LazyValue valueState;

    public AngleRangeSlider() {
        // Defaults to a 0..316 range with a step of 1.
        this(new FloatRange3(0f, 316f), 1.0f);
    }

    public AngleRangeSlider(RangeView range, float step) {
        super(range, MuscleCacheUi.getCenterOffset(range), step, 16f, 5f, 2.5f, true);
        // The active brush is built lazily, and getActiveBrush casts whatever this holder yields
        // to Brush.
        valueState = new LazyValue(new ColorInitializer((byte)22),null );
    }

    @Override
    public final boolean isOffCenter() {
        // Exact float comparison, so any fraction other than 0.5, however close, counts as off
        // center.
        return fraction.getFloatValue() != 0.5f;
    }

    @Override
    public Brush createTrackBrush() {
        // One hue stop per degree of the range, spread over the full color wheel
        int count = MathKt.roundToInt(MuscleCacheUi.getSpan(range) + 1.0f);
        // Since i stays below count, i % count is just i. With a span of 316, count is 317 and the
        // stops run through hues 0 to 316, and the clamp caps any hue above 360.
        ArrayList list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            float hue = RangeMath.clamp(i % count, 0.0f, 360.0f);
            int stability = PackedColor.unset;
            long color = ColorSpaces.hsl(hue, 1.0f, 0.5f);
            list.add(PackedColor.box(color));
        }
        return BrushFactory.gradientOf(14, 0.0f, list);
    }

    @Override
    public final float[] activeRange() {
        float currentValue = fraction.getFloatValue();
        // Orders the pair so the segment always runs from the smaller end, e.g. 0.3 gives [0.3,
        // 0.5] and 0.8 gives [0.5, 0.8].
        return currentValue < 0.5f ? new float[]{currentValue, 0.5f} : new float[]{0.5f, currentValue};
    }

    @Override
    public final void onValueChanged(float oldValue, float newValue, boolean fromTouch) {
        if (fromTouch && oldValue != newValue) {
            float centerOffset = MuscleCacheUi.getCenterOffset(range);
            // The product is zero or negative when the move lands on or crosses the center, e.g.
            // center 158, old 150, new 160 gives 2 times -8. Starting from the center itself is
            // excluded, and the early return prevents a second trigger from the end check.
            if (oldValue != centerOffset && (newValue - centerOffset) * (oldValue - centerOffset) <= 0.0f) {
                ThrottleUtils.trigger(100L);
                return;
            }
            // Landing exactly on either end of the range fires the same trigger(100L) call.
            if (newValue == ((Number) range.getStart()).floatValue() || newValue == ((Number) range.getEndInclusive()).floatValue()) {
                ThrottleUtils.trigger(100L);
            }
        }
    }

    @Override
    public final void updateThumbColor(float value) {
        // Offset as a rounded percent of half the span, e.g. with center 158 and span 316, a value
        // of 158.5 gives 0.32, which rounds to 0 and picks transparentColor, while 237 gives 50
        // and picks activeColor.
        CircleSolver.update(MathKt.roundToInt((100.0f * (value - MuscleCacheUi.getCenterOffset(range))) / (MuscleCacheUi.getSpan(range) / 2.0f)) == 0 ? transparentColor : this.activeColor, thumbColor);
    }

    @Override
    public final Brush getActiveBrush() {
        return (Brush) valueState.getValue();
    }

    @Override
    public final Object invoke(Object obj) {
        // Formats the same rounded percent as the label, e.g. with center 158 and span 316, 0
        // gives "-100" and 316 gives "100". obj must be a Number.
        return String.valueOf(MathKt.roundToInt((100.0f * (((Number) obj).floatValue() - MuscleCacheUi.getCenterOffset(range))) / (MuscleCacheUi.getSpan(range) / 2.0f)));
    }
}
