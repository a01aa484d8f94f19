package unnamed;

import android.graphics.Paint;

/**
 * Paints the widgets build from their attributes.
 */
public final class IconResources {
    private IconResources() {
    }

    /**
     * A stroke of the given width in the start colour, or in the end colour when no start colour
     * is set.
     */
    public static Paint createStrokePaint(int strokeWidth, int startColor, int endColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(startColor != 0 ? startColor : endColor);
        return paint;
    }
}
