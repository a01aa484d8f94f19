/*
 * Shared drawable state for a vertical slider whose thumb shows sun and moon icons over a track.
 * It holds the drawables, the thumb and track rectangles, and a value range mapped onto the track,
 * with the minimum at the bottom edge and the maximum at the top. updateValueFromY turns a touch
 * position into a clamped, optionally step-snapped value, and valueToY does the reverse for
 * drawing. The constructor copies the drawables, paint, alpha and parent listener from another
 * state when one is given, and otherwise builds defaults; newDrawable then hands this state to
 * each new SwitchThumbDrawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.util.TypedValue;

import com.zalnero.removal.R;

public final class SwitchThumbState extends android.graphics.drawable.Drawable.ConstantState {

    public final Drawable sunDrawable;
    public final Drawable moonDrawable;
    public final int thumbSize;
    public int lastStart;
    public int lastEnd;
    public int lastPosition;
    public float stepSize;
    public float value;
    public float minValue;
    public float maxValue;
    public final Rect thumbRect;
    public final Rect trackRect;
    public boolean needsUpdate;
    public final boolean hasStep;
    /**
     * Resources used to measure density and to load the default sun and moon icons.
     */
    public final Resources sr;
    public final Drawable trackDrawable;
    /**
     * Pixels in one dp, rounded; every size below is a multiple of it.
     */
    public final int density;
    public int alpha;
    public final Drawable shadowDrawable;
    public final Rect scratchRect;
    public final int thumbSpacing;
    public final int overlayColor;
    public final int outlineThickness;
    public ThumbListener parentState;
    /**
     * The paint is built only on the first getPaint call.
     */
    public final LazyValue paintHolder;

    public final Paint getPaint() {
        return (Paint) paintHolder.getValue();
    }

    /**
     * Gives a drawable its intrinsic size if it has no bounds yet, then moves those bounds so
     * their centre falls on (cx, cy) without changing the size; for example 48 by 48 centred at
     * (100, 60) gives left 76 and top 36, with integer halving.
     */
    public final void centerDrawable(Drawable drawable, int cx, int cy) {
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Rect rect = drawable.getBounds();
        // Reuses the shared scratch rectangle instead of allocating a new one on each call, so
        // calls must not overlap across threads.
        Rect scratchRect = this.scratchRect;
        scratchRect.set(rect);
        scratchRect.offsetTo(cx - scratchRect.width() / 2, cy - scratchRect.height() / 2);
        drawable.setBounds(scratchRect);
    }

    // Maps a y coordinate on the track to a value, snapped to the step size; returns true if the value changed.
    public final boolean updateValueFromY(int y) {
        float v;
        // An empty track has no height to divide by, so the value falls back to the middle of the
        // range, 0 for the default -100 to 100.
        if (trackRect.isEmpty()) {
            v = (minValue + maxValue) / 2.0f;
        } else {
            float h = (float) trackRect.height();
            float bottom = (float) trackRect.bottom;
            // Distance above the bottom edge as a fraction of the track height, which Format2.lerp
            // maps between the range ends.
            float f = bottom - y;
            float t = f / h;
            v = Format2.lerp(maxValue, minValue, t, minValue);
        }
        // stepSize starts as NaN, which fails this test, so there is no snapping until a positive
        // step is set.
        if (stepSize > 0.0f) {
            // A move smaller than one step is ignored; otherwise the change is taken in whole
            // steps from the current value, so value 50 with step 10 and a target of 80 gives 3
            // steps and 80.
            if (Math.abs(v - value) < stepSize) return false;
            float diff = v - value;
            int steps = MathUtil2.roundToInt(diff / stepSize);
            v = value + ((float) steps) * stepSize;
        }
        // Clamping happens after snapping, so a snapped value past either end stops at minValue or
        // maxValue.
        float rounded = RangeUtil.coerceIn(v, minValue, maxValue);
        // Returns false when the clamped value equals the current one; a real change sets
        // needsUpdate so the geometry is recomputed.
        if (value == rounded) return false;
        value = rounded;
        needsUpdate = true;
        return true;
    }

    public final int valueToY(float value) {
        float min = minValue;
        float max = maxValue;
        // Equal ends would divide by zero, so the thumb sits at the track centre instead.
        if (min == max) return trackRect.centerY();
        // With range -100 to 100, a track bottom of 200 and height 100, value 50 gives t 0.75 and
        // y 125.
        float t = (value - min) / (max - min);
        float h = (float) trackRect.height();
        float bottom = (float) trackRect.bottom;
        return MathUtil2.roundToInt(bottom - t * h);
    }

    @Override
    public int getChangingConfigurations() {
        // No configuration changes are declared for this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        return new SwitchThumbDrawable(this);
    }

    public SwitchThumbState(Resources sr, SwitchThumbState other) {
        this.sr = sr;
        this.alpha = 255;
        // TypedValue unit 1 is dp, so this is the pixel size of one dp before rounding.
        float r = TypedValue.applyDimension(1, 1.0f, sr.getDisplayMetrics());
        this.density = MathUtil2.roundToInt(r);
        // The thumb is 16 dp square and spaced 3 dp; 4 dp is used as the track's corner size.
        this.thumbSize = (this.density * 16);
        this.thumbSpacing = (this.density * 3);
        int arrowDepth = this.density * 4;
        Drawable moon;
        Drawable moonCopy;
        Drawable.ConstantState cs;
        Drawable finalMoonDrawable;
        // The icon is copied from the other state only if every step of mutate, getConstantState
        // and newDrawable gives a non-null result; any null falls back to loading the bundled moon
        // icon.
        if (other == null || (moon = other.moonDrawable) == null || (moonCopy = moon.mutate()) == null
                || (cs = moonCopy.getConstantState()) == null
                || (finalMoonDrawable = cs.newDrawable()) == null) {
            ThreadLocal tls = ThreadLocalHolder.tempValue;
            finalMoonDrawable = sr.getDrawable(R.drawable.icon_moon, null);
        }
        moonDrawable = finalMoonDrawable;
        Drawable sun;
        Drawable sunCopy;
        Drawable.ConstantState scs;
        Drawable finalSunDrawable;
        // Same copy-or-load rule for the sun icon.
        if (other == null || (sun = other.sunDrawable) == null || (sunCopy = sun.mutate()) == null
                || (scs = sunCopy.getConstantState()) == null
                || (finalSunDrawable = scs.newDrawable()) == null) {
            ThreadLocal tls = ThreadLocalHolder.tempValue;
            finalSunDrawable = sr.getDrawable(R.drawable.icon_sun, null);
        }
        sunDrawable = finalSunDrawable;
        Drawable t;
        Drawable trackCopy;
        Drawable.ConstantState tcs;
        Drawable trackDrawable;
        // The track is copied the same way; the default is a white filled material shape with all
        // four corners 4 dp, given bounds 8 dp square.
        if (other != null && (t = other.trackDrawable) != null && (trackCopy = t.mutate()) != null
                && (tcs = trackCopy.getConstantState()) != null
                && (trackDrawable = tcs.newDrawable()) != null) {
            // copied from the other state
        } else {
            MaterialShapeState msd = new MaterialShapeState();
            trackDrawable = msd;
            // -1 is opaque white as an ARGB int.
            msd.setFillColor(ColorStateList.valueOf(-1));
            ContainerType tl = new ContainerType((byte) 0);
            ContainerType tr = new ContainerType((byte) 0);
            ContainerType br = new ContainerType((byte) 0);
            ContainerType bl = new ContainerType((byte) 0);
            ComposeUtils edge = StringResources.create(0);
            CornerSize tls = new CornerSize((float) arrowDepth);
            CornerSize trs = new CornerSize((float) arrowDepth);
            CornerSize bls = new CornerSize((float) arrowDepth);
            CornerSize brs = new CornerSize((float) arrowDepth);
            ShapeModel sam = new ShapeModel(0);
            sam.topEdge = edge;
            sam.rightEdge = edge;
            sam.bottomEdge = edge;
            sam.leftEdge = edge;
            sam.topLeftCornerSize = tls;
            sam.topRightCornerSize = trs;
            sam.bottomLeftCornerSize = bls;
            sam.bottomRightCornerSize = brs;
            sam.topLeftCorner = tl;
            sam.topRightCorner = tr;
            sam.bottomRightCorner = br;
            sam.bottomLeftCorner = bl;
            msd.setShapeAppearanceModel(sam);
            int size = this.density * 8;
            trackDrawable.setBounds(0, 0, size, size);
        }
        this.trackDrawable = trackDrawable;
        Drawable s;
        Drawable shadowCopy;
        Drawable.ConstantState scs2;
        Drawable shadowDrawable;
        // The default shadow is a white rounded rectangle with a 2 dp radius, 8 dp wide and 2 dp
        // tall.
        if (other == null || (s = other.shadowDrawable) == null || (shadowCopy = s.mutate()) == null
                || (scs2 = shadowCopy.getConstantState()) == null
                || (shadowDrawable = scs2.newDrawable()) == null) {
            PaintDrawable pd = new PaintDrawable(-1);
            shadowDrawable = pd;
            pd.setCornerRadius(this.density * 2.0f);
            shadowDrawable.setBounds(0, 0, this.density * 8, this.density * 2);
        }
        this.shadowDrawable = shadowDrawable;
        // Semi-transparent white overlay with alpha 143 out of 255; the outline is 2 dp thick.
        this.overlayColor = Color.argb(143, 255, 255, 255);
        this.outlineThickness = this.density * 2;
        this.thumbRect = new Rect();
        Rect rect = new Rect();
        this.trackRect = rect;
        // Defaults are value 50 in the range -100 to 100 with no step, and the first draw is
        // flagged as needing an update.
        this.stepSize = Float.NaN;
        this.value = 50.0f;
        this.minValue = -100.0f;
        this.maxValue = 100.0f;
        this.needsUpdate = true;
        boolean b1 = !Float.isNaN(0.0f);
        this.hasStep = b1;
        Rect scratch = new Rect();
        this.scratchRect = scratch;
        // The parent listener is shared with the other state, not copied.
        this.parentState = other != null ? other.parentState : null;
        ColorLambda cl = new ColorLambda((byte) 23);
        LazyValue h = new LazyValue(cl, null);
        this.paintHolder = h;
        // Copying the other paint creates both paints early, and alpha is inherited, overriding
        // the default of 255.
        if (other != null) {
            getPaint().set(other.getPaint());
            this.alpha = other.alpha;
        }
        // Icon bounds are reset to the thumb size even when copied, so a copied icon loses its
        // earlier bounds.
        Drawable moonShadow = this.moonDrawable;
        if (moonShadow != null) {
            moonShadow.setBounds(0, 0, this.thumbSize, this.thumbSize);
        }
        Drawable sunShadow = this.sunDrawable;
        if (sunShadow != null) {
            sunShadow.setBounds(0, 0, this.thumbSize, this.thumbSize);
        }
    }
}
