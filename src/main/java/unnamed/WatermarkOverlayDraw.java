/*
 * Draws a drawable onto a canvas, then draws the helper's cached overlay drawable on top of it.
 * The helper is held as an Object and cast back on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the watermark and then its close icon over it (SwitchLambda case 23): what
 * ZoomableImageView hands to WatermarkDrawHelper.drawWithTransform.
 */
public final class WatermarkOverlayDraw implements Function2 {
    public final Object target;

    public WatermarkOverlayDraw(WatermarkDrawHelper watermarkDrawHelper) {
        this.target = watermarkDrawHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WatermarkDrawHelper watermarkDrawHelper = (WatermarkDrawHelper) this.target;
        Canvas canvas = (Canvas) obj;
        Drawable drawable = (Drawable) obj2;
        // getClass() throws on a null canvas or drawable before anything is drawn.
        canvas.getClass();
        drawable.getClass();
        drawable.draw(canvas);
        Drawable overlay = (Drawable) watermarkDrawHelper.drawableCache.getValue();
        // When the helper's cache yields null, only the first drawable is drawn.
        if (overlay != null) {
            overlay.draw(canvas);
        }
        return Unit.INSTANCE;
    }
}
