/*
 * A base for drawables that paint an anti-aliased circle outline, whose color is the base color
 * with its alpha scaled by the drawable's alpha. Changing either value recomputes color, and
 * drawSelf copies color into the paint before each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class StrokeCircleDrawable extends BaseDrawable2 {
    public int color;
    public int baseColor;
    public final Paint paint;

    public StrokeCircleDrawable() {
        // This runs before paint exists, which works because updateColor only writes color; -1
        // gives an opaque white base.
        setBaseColor(-1);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    @Override
    public final void drawSelf(Canvas canvas) {
        int color = this.color;
        Paint paint = this.paint;
        paint.setColor(color);
        drawStrokedCircle(canvas, paint);
    }

    @Override
    public final int getBaseColor() {
        return baseColor;
    }

    @Override
    public final void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
        updateColor();
    }

    public void drawStrokedCircle(Canvas canvas, Paint paint) {
        if (bounds != null) {
            paint.setStyle(Paint.Style.STROKE);
            // The radius is half the shorter side and the stroke is a twelfth of it, both in
            // integer math; for example, 100x60 bounds give radius 30 and stroke 2.
            int radius = Math.min(bounds.width(), bounds.height()) / 2;
            paint.setStrokeWidth(radius / 12);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
        }
    }

    // scales the base color's alpha channel by the drawable's alpha, keeping the RGB part
    public final void updateColor() {
        int alpha = this.alpha;
        int baseColor = this.baseColor;
        // alpha + (alpha >> 7) maps 0..255 onto 0..256, so full alpha keeps the base alpha
        // exactly: alpha 255 gives 255*256>>8 = 255, and alpha 128 gives 255*129>>8 = 128.
        color = (baseColor >>> 24) * (alpha + (alpha >> 7)) >> 8 << 24 | baseColor << 8 >>> 8;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        updateColor();
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }
}
