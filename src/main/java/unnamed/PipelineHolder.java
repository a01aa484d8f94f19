package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

/**
 * The portrait bar's painter: its style (primary), the environment it draws in (tertiary), the
 * outline its container clips to (extra), and drawShadow, a soft shadow around a part of the bar.
 */
public final class PipelineHolder {
    public final Object primary;
    public final Object tertiary;
    public final Object extra;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PipelineHolder(NavigationStyle style, DrawEnvironment environment) {
        this.primary = style;
        this.tertiary = environment;
        this.extra = new NavigationOutlineProvider(style, environment);
    }

    /** A shadow under the rectangle at left, top of the packed size (two float bits). */
    public final void drawShadow(CanvasDrawScope drawer, float left, float top, long size, NavigationShadow shadow) {
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        if (width <= 0f || height <= 0f) {
            return;
        }
        float density = drawer.getDensity();
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(drawer.getDrawContext().getCanvas());
        paint.setColor(0x01000000);
        paint.setShadowLayer(shadow.radiusDp * density, 0f, 0f, shadow.color);
        float corner = shadow.cornerDp * density;
        canvas.drawRoundRect(left, top, left + width, top + height, corner, corner, paint);
    }
}
