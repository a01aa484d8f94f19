/*
 * Compose Painter that draws one packed color through DrawSurface.drawPointsDefaults, using the
 * alpha and color filter most recently handed to it by the apply methods.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class ColorPainter extends Painter {
    public final long color;
    public LightingColor colorFilter;
    public float alpha;

    public ColorPainter(long color) {
        this.color = color;
        this.alpha = 1.0f;
    }

    /**
     * Returning true tells Painter that alpha is applied here at draw time, so it does not have to
     * apply it another way.
     */
    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(LightingColor colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    /**
     * Equality and hash use only the color, so two painters with different alpha or filter compare
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ColorPainter) {
            return ULongValue.isEqual(this.color, ((ColorPainter) other).color);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public final void onDraw(DrawSurface el) {
        float alpha = this.alpha;
        LightingColor colorFilter = this.colorFilter;
        DrawSurface.drawPointsDefaults(el, this.color, 0L, 0L, alpha, null, colorFilter, 86);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("ColorPainter(color=", PackedColor.colorToString(this.color), ")");
    }
}
