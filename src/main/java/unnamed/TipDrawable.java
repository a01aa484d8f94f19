/*
 * Lays out the tip lazily on the first draw after layoutValid is cleared, trying sizes from the
 * largest down and keeping the first StaticLayout that fits. It then draws that layout centred
 * vertically in the drawable's bounds, using the one paint that also takes the alpha and colour
 * filter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A short tip drawn in its bounds: the text in the config's colour, at the largest size from
 * maxTextSizeSp down to minTextSizeSp (0.25sp steps) that fits the width of the constraints in
 * maxTextLens lines and their height; centred vertically. layoutValid false: lay it out again.
 */
public final class TipDrawable extends Drawable {
    public final Context context;
    public final String text;
    public final TipConfig config;
    /**
     * A packed long read through Constraints.widthOf and heightOf; a new value only takes effect
     * once layoutValid is set to false.
     */
    public long constraints;
    public boolean layoutValid;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private StaticLayout layout;

    public TipDrawable(Context context, String text, TipConfig config, long constraints) {
        this.context = context;
        this.text = text;
        this.config = config;
        this.constraints = constraints;
        paint.setColor(config.textColor);
    }

    /**
     * Sets the shared paint's text size as a side effect, so after layOut the paint holds the size
     * of the last layout tried.
     */
    private StaticLayout layoutAt(float sizeSp, int width) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                context.getResources().getDisplayMetrics()));
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
    }

    private void layOut() {
        // The floor of 1 keeps the StaticLayout width positive when the constraint width is 0.
        int width = Math.max(1, Constraints.widthOf(constraints));
        int height = Constraints.heightOf(constraints);
        StaticLayout fitted = null;
        for (float size = config.maxTextSizeSp; size >= config.minTextSizeSp; size -= 0.25f) {
            fitted = layoutAt(size, width);
            // A height bound of 0 means no height limit. With max 14 and min 12, sizes 14, 13.75 …
            // 12 are tried, nine at most; if none fits, fitted is the 12sp layout, the last one
            // tried.
            if (fitted.getLineCount() <= config.maxTextLens && (height == 0 || fitted.getHeight() <= height)) {
                break;
            }
        }
        // fitted stays null only when maxTextSizeSp is below minTextSizeSp; the minimum size is
        // used then.
        layout = fitted != null ? fitted : layoutAt(config.minTextSizeSp, width);
        layoutValid = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!layoutValid || layout == null) {
            layOut();
        }
        int save = canvas.save();
        // When the layout is taller than the bounds, the offset goes negative and the text runs
        // past the top edge.
        canvas.translate(getBounds().left, getBounds().top + (getBounds().height() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        // The layout draws with this same paint object, so alpha and filter changes show on the
        // next draw without a new layout.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
