/*
 * Drawable whose content is a PaintDrawable with a two-state tint list and a corner radius equal
 * to its height. When wrappedDrawable is set, setBounds shrinks the area by a fifth of that
 * drawable's intrinsic height on each side. In that case draw paints the background twice: first
 * enlarged by shadowRadius through the tint filter, then at its real bounds without a filter,
 * leaving a rim around it.
 */
package unnamed;

import com.ralbenex.codeutils.DimenUtils;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;

public final class TintedRoundedDrawable extends WrappingDrawable {
    public Drawable wrappedDrawable;
    public final PaintDrawable background;
    public final float shadowRadius;
    public final PorterDuffColorFilter tintFilter;


    public TintedRoundedDrawable() {
        super(null);
        this.background = new PaintDrawable();
        int[][] states = new int[][]{{-16842912}, {16842912}};
        ColorStateList colorStateList = new ColorStateList(states, new int[]{Color.parseColor("#363C4A"), Color.parseColor("#2778FB")});
        this.tintFilter = new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN);
        // One dp converted to pixels using the application context; it is used as the outline
        // width.
        this.shadowRadius = DimenUtils.dp2px(AppContextHolder.getApplication(), 1.0F);
        background.setTintList(colorStateList);
        // the rounded background replaces the previously wrapped drawable
        Drawable previous = this.inner;
        if (previous != null) {
            // Detaching the old drawable's callback stops it from invalidating this one.
            previous.setCallback(null);
        }
        this.inner = background;
        // Registering this wrapper as the callback lets the background request redraws through it.
        background.setCallback(this);
        Companion.submit(new ResourceFactory2((byte) 3));
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        if (wrappedDrawable == null) {
            super.draw(canvas);
        } else {
            // first pass draws a white, slightly enlarged copy as an outline
            PaintDrawable drawable = background;
            drawable.setColorFilter(tintFilter);
            Rect bounds = new Rect(drawable.getBounds());
            // Each edge moves outwards by shadowRadius; bounds 0,0,100,40 with a radius of 2
            // become -2,-2,102,42 after rounding.
            float edge = (float) bounds.centerX() - (float) bounds.width() / 2.0F;
            float leftEdge = edge - shadowRadius;
            int left = MathUtil2.roundFloat(leftEdge);
            edge = (float) bounds.centerY() - (float) bounds.height() / 2.0F;
            float radius = shadowRadius;
            int top = MathUtil2.roundFloat(edge - radius);
            edge = (float) bounds.centerX();
            edge = edge + (float) bounds.width() / 2.0F;
            int right = MathUtil2.roundFloat(edge + radius);
            edge = (float) bounds.centerY();
            edge = edge + (float) bounds.height() / 2.0F;
            int bottom = MathUtil2.roundFloat(edge + radius);
            drawable.setBounds(left, top, right, bottom);
            super.draw(canvas);
            // The saved bounds are restored and the filter cleared before the second pass, or the
            // background would stay enlarged and tinted.
            drawable.setBounds(bounds);
            drawable.setColorFilter(null);
            super.draw(canvas);
        }
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        drawable.getClass();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        bounds.getClass();
        super.onBoundsChange(bounds);
        float r = (float) bounds.height();
        // The corner radius follows the height on every bounds change, for example 40 for bounds
        // 40 pixels high.
        background.setCornerRadius(r);
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        Drawable wrapped;
        if ((wrapped = wrappedDrawable) == null) {
            super.setBounds(left, top, right, bottom);
        } else {
            // Example: an intrinsic height of 50 gives an inset of 10 on each side, so 0,0,100,100
            // becomes 10,10,90,90.
            int inset = MathUtil2.roundDouble((double) wrapped.getIntrinsicHeight() * 0.2);
            super.setBounds(left + inset, top + inset, right - inset, bottom - inset);
        }
    }
}
