package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A colour view's marker at (x, y), the ColorSeekBar thumb and the SpectrumView ring: a white
 * ring of outerRadius, with a shadow of radius when enabled, around a disc of innerRadius in the
 * selected colour; not drawn while not visible.
 */
public final class SeekBarThumb {
    public final float innerRadius;
    public final float outerRadius;
    public float radius;
    public int color;
    public boolean enabled;
    public boolean visible = true;
    public float x;
    public float y;

    public SeekBarThumb(float innerRadius, float outerRadius) {
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
    }

    public final void draw(Canvas canvas, Paint paint) {
        if (!visible) {
            return;
        }
        int oldColor = paint.getColor();
        paint.setColor(Color.WHITE);
        if (enabled) {
            paint.setShadowLayer(radius, 0f, 0f, Color.GRAY);
        }
        canvas.drawCircle(x, y, outerRadius, paint);
        paint.clearShadowLayer();
        paint.setColor(color);
        canvas.drawCircle(x, y, innerRadius, paint);
        paint.setColor(oldColor);
    }
}
