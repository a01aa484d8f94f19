/*
 * Slider state whose thumb is drawn with startDrawable when the value is exactly zero and with
 * endDrawable otherwise. Its track brush is a gradient or a solid colour built from optional
 * colour settings. When the range does not start at zero, fraction2 marks where zero lies, so the
 * track fractions span from zero to the thumb. The drawables are sized whenever density is set,
 * and drags are ignored while enabled is false.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class DualDrawableSlider extends SliderState4 {
    public final Drawable startDrawable;
    public final Drawable endDrawable;
    public final Integer startColor;
    public final Integer endColor;
    public final int[] colors;
    public final Integer fallbackColor;
    public Drawable currentDrawable;
    /**
     * Fraction of the track where the value zero sits, clamped to 0..1, or NaN when the range
     * starts at zero. For example, range -10..30 gives (0 - -10) / 40 = 0.25, and range 5..10
     * gives -1, which is clamped to 0.
     */
    public final float fraction2;
    public boolean enabled;

    public final LazyValue brush;

    public DualDrawableSlider(FloatRange3 range3, float initialValue, Drawable startDrawable, Drawable endDrawable, Integer startColor, Integer endColor, int[] colors, Integer fallbackColor) {
        super(range3, initialValue, 0.0f, 16.0f, 3.0f, 2.5f, true);
        float v = range3.start;  // lower bound of the range

        this.startDrawable = startDrawable;
        this.endDrawable = endDrawable;
        this.startColor = startColor;
        this.endColor = endColor;
        this.colors = colors;
        this.fallbackColor = fallbackColor;
        this.currentDrawable = startDrawable;

        // fraction of the range at which zero lies, or NaN when the range starts at zero
        this.fraction2 = !Float.isNaN(0.0f) && 0.0f != v
                ? RangesKt.coerceIn(
                        (0.0f - v) / (range3.getEndInclusive() - range3.start)
                        , 0.0F, 1.0F)
                : Float.NaN;

        // set default state
        this.enabled = true;
        // This must come after the colour fields are assigned, because createDefaultColor reads
        // colors, startColor and endColor. Called any earlier, it would see them still null and
        // return the grey fallback.
        MutableState trackState = (MutableState) this.trackColorState.getValue();
        trackState.setValue(createDefaultColor());

        DualSliderBrush action = new DualSliderBrush(this);
        this.brush = new LazyValue(action, null);
    }

    /**
     * Returns fallbackColor as a solid brush if it is set, otherwise the parent's track brush. The
     * parent brush is reached through superTrackColor because a static method cannot call super.
     */
    public static final Brush resolveBrush(DualDrawableSlider slider) {
        Integer fallback = slider.fallbackColor;
        if (fallback != null) {
            int intValue = fallback.intValue();
            return CanvasTarget.solid(ColorUtils2.toColor(intValue));
        }
        return slider.superTrackColor();
    }

    @Override
    public final void updateThumbColor(float value) {
        boolean flag = Float.isNaN(0.0f);
        if (!flag) {
            // signum matches signum(0) only for 0 and -0. So exactly zero selects startDrawable
            // with the transparent thumb colour, and any other value selects endDrawable with the
            // active colour.
            if (Math.signum(value) == Math.signum(0.0f)) {
                this.currentDrawable = this.startDrawable;
                CircleSolver.setColor(this.transparentColor, this.thumbColor);
            } else {
                this.currentDrawable = this.endDrawable;
                CircleSolver.setColor(this.activeColor, this.thumbColor);
            }
        } else if (value == ((Number) this.range.getEndInclusive()).floatValue()) {
            this.currentDrawable = this.startDrawable;
            CircleSolver.setColor(this.transparentColor, this.thumbColor);
        } else {
            this.currentDrawable = this.endDrawable;
            CircleSolver.setColor(this.activeColor, this.thumbColor);
        }

    }

    @Override
    public final void drawThumb(DrawScope drawScope, float f, long p) {
        Drawable drawable = this.currentDrawable;
        if (drawable == null) {
            super.drawThumb(drawScope, f, p);
            return;
        }
        // p holds two floats as raw bits, x in the high 32 and y in the low 32. The point handed
        // to SliderDraw.drawDrawable is half of f left of and above it; for example, f = 24 at
        // (100, 50) passes (88, 38).
        float x = Float.intBitsToFloat((int) (p >> 32));
        float n3 = f / 2.0f;
        SliderDraw.drawDrawable(drawScope, drawable, x - n3, Float.intBitsToFloat((int) (p & 0xFFFFFFFFL)) - n3);
    }


    @Override
    public final float[] getFractions() {
        float fraction2 = this.fraction2;
        if (Float.isNaN(fraction2)) {
            return super.getFractions();
        }
        // Orders the current fraction and zero's fraction ascending. For example, with fraction2
        // at 0.25, a current fraction of 0.6 gives {0.25, 0.6} and 0.1 gives {0.1, 0.25}.
        float floatValue2 = fraction.getFloatValue();
        if (floatValue2 < fraction2) {
            return new float[]{floatValue2, fraction2};
        }
        return new float[]{fraction2, floatValue2};
    }

    @Override
    public final Brush getTrackBrush() {
        return (Brush) this.brush.getValue();

    }

    @Override
    public final void setDensity(DensityConverter d) {
        super.setDensity(d);
        // Both drawables get square bounds of thumbWidth in rounded pixels, and this is redone on
        // every density change.
        int n = d.dpToRoundedPx(this.thumbWidth);
        Drawable drawable = this.endDrawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, n, n);
        }
        if ((drawable = this.startDrawable) != null) {
            drawable.setBounds(0, 0, n, n);
        }
    }


    @Override
    public final Brush createDefaultColor() {
        // The colors array wins, as a horizontal gradient; next comes startColor with endColor, as
        // a two-stop gradient. Only one of those two, or neither, falls back to a translucent
        // grey.
        int[] colorSet = this.colors;
        if (colorSet != null) {
            ArrayList list = new ArrayList<>(colorSet.length);
            for (int colorInt : colorSet) {
                long color = ColorUtils2.toColor(colorInt);
                Object xo = PackedColor.box(color);
                list.add(xo);
            }
            return SliderDraw.horizontalGradient(list);
        }
        Integer n2 = this.startColor;
        if (n2 != null) {
            int n3 = n2.intValue();
            Integer n4 = this.endColor;
            if (n4 != null) {
                Object[] arrcolor = new Object[2];
                int n5 = n4.intValue();

                long color = ColorUtils2.toColor(n3);
                Object xo = PackedColor.box(color);
                arrcolor[0] = xo;
                color = ColorUtils2.toColor(n5);
                xo = PackedColor.box(color);
                arrcolor[1] = xo;
                return SliderDraw.horizontalGradient(CollectionsKt.listOf(arrcolor));
            }
        }
        long color = ColorKt.Color(199, 199, 199, 205);
        return CanvasTarget.solid(color);
    }

    @Override
    public final boolean isNonZero() {
        // True while the current fraction differs from fraction2. A NaN fraction2 never compares
        // equal, so in that case this is always true.
        return (fraction.getFloatValue() == this.fraction2 ^ true);
    }

    @Override
    public final void performHapticFeedback(float oldValue, float newValue, boolean canVibrate) {
        // Calls throttle(100) when the value newly reaches either end of the range. The check
        // below calls it again when the value moves onto zero from a non-zero value, so both fire
        // if zero is an end.
        if ((newValue == ((Number) this.range.getEndInclusive()).floatValue() || newValue == ((Number) this.range.getStart()).floatValue()) && newValue != oldValue && canVibrate) {
            ThrottleUtils.throttle(100L);
        }
        if (!Float.isNaN(0f) && Math.signum(newValue) == Math.signum(0f) && Math.signum(oldValue) != Math.signum(0f) && canVibrate) {
            ThrottleUtils.throttle(100L);
        }
    }

    @Override
    public final boolean onDrag(long p0, float p1) {
        // A disabled slider refuses drags by returning false.
        if (this.enabled) {
            return super.onDrag(p0, p1);
        }
        return false;
    }

    private Brush superTrackColor() {
        return super.getTrackBrush();
    }
}
