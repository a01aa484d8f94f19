/*
 * Paints a rectangle whose four sides carry their own border widths in one color and whose inside
 * is filled with another color, both scaled by the drawable's alpha. A single lazily built Paint
 * is reused for every rectangle: draw recolors it before each group of rectangles, and
 * setColorFilter and getOpacity read the same Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class BorderDrawable extends Drawable {
    public final float bottomWidth;
    public final int borderColor;
    public final int fillColor;
    public final float leftWidth;
    public final LazyValue paint;
    public final float rightWidth;
    public final float topWidth;
    public int alpha = 255;

    public BorderDrawable(float f, float f2, float f3, float f4, int i, int i2) {
        this.leftWidth = f;
        this.topWidth = f2;
        this.rightWidth = f3;
        this.bottomWidth = f4;
        this.borderColor = i;
        this.fillColor = i2;
        // The Paint is built on first use; getPaint casts whatever the LazyValue yields to Paint,
        // so the provider must produce one.
        this.paint = new LazyValue(new SeedProvider((byte) 8), null);
    }

    // Scales only the color's own alpha by the drawable alpha.
    public static void applyColorWithAlpha(Paint paint, int i, int i2) {
        // At alpha 255 the color passes through untouched; otherwise only its alpha byte is
        // rescaled, e.g. color alpha 128 with drawable alpha 128 gives 128*128/255 = 64, with the
        // RGB bytes kept.
        paint.setColor(i2 != 255 ? Color.argb(((i >> 24) & 255) * i2 / 255, (i >> 16) & 255, (i >> 8) & 255, i & 255) : i);
    }

    public final Paint getPaint() {
        return (Paint) this.paint.getValue();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        canvas.getClass();
        float f = this.leftWidth;
        int i = this.fillColor;
        float f2 = this.topWidth;
        float f3 = this.bottomWidth;
        float f4 = this.rightWidth;
        // With no positive width the whole bounds are filled with the fill color; zero or negative
        // widths count as absent.
        if (f > 0.0f || f2 > 0.0f || f4 > 0.0f || f3 > 0.0f) {
            applyColorWithAlpha(getPaint(), this.borderColor, this.alpha);
            if (this.leftWidth > 0.0f) {
                canvas.drawRect(0.0f, 0.0f, this.leftWidth, getBounds().height(), getPaint());
            }
            if (f2 > 0.0f) {
                canvas.drawRect(0.0f, 0.0f, getBounds().width(), this.topWidth, getPaint());
            }
            if (f4 > 0.0f) {
                canvas.drawRect(getBounds().width() - f4, 0.0f, getBounds().width(), getBounds().height(), getPaint());
            }
            if (f3 > 0.0f) {
                canvas.drawRect(0.0f, getBounds().height() - f3, getBounds().width(), getBounds().height(), getPaint());
            }
            applyColorWithAlpha(getPaint(), i, this.alpha);
            // The fill starts where the left and top borders end and stops before the right and
            // bottom ones, so border and fill do not overlap; every rectangle is placed from the
            // origin using only the bounds' width and height.
            canvas.drawRect(this.leftWidth, this.topWidth, getBounds().width() - f4, getBounds().height() - f3, getPaint());
            return;
        }
        applyColorWithAlpha(getPaint(), i, this.alpha);
        canvas.drawRect(getBounds(), getPaint());
    }

    @Override // android.graphics.drawable.Drawable
    public final int getAlpha() {
        return this.alpha;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // Reports -1 (opaque) only when no color filter is set, the Paint's alpha (left by
        // whichever color was applied last) is 255, and both stored colors are fully opaque; every
        // other case reports -3 (translucent).
        if (getPaint().getColorFilter() == null && getPaint().getAlpha() == 255) {
            if (((this.borderColor >> 24) & 255) == 255 && ((this.fillColor >> 24) & 255) == 255) {
                return -1;
            }
            return -3;
        }
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        // Only stored here; it takes effect when draw next applies colors.
        this.alpha = i;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        getPaint().setColorFilter(colorFilter);
    }
}
