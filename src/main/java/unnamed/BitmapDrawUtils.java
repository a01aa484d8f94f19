/*
 * Makes a bitmap of the given size and config and points a canvas at it, or draws a Paintable and
 * then releases a canvas to CanvasPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ralbenex.commont.utils.CanvasPool;

/**
 * Drawing a Paintable into a bitmap through a pooled Canvas (moved out of MiscUtils).
 */
public final class BitmapDrawUtils {
    public static Bitmap createCanvasBitmap(int width, int height, Bitmap.Config config, Canvas canvas) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        bitmap.getClass();
        canvas.setBitmap(bitmap);
        return bitmap;
    }

    public static void drawSaved(Canvas canvas, Paintable paintable, Canvas canvas2, Paint paint, Canvas canvas3) {
        // Restoring to this count undoes every save, clip or matrix change the draw left on
        // canvas, nested saves included.
        int save = canvas.save();
        paintable.draw(canvas2, paint);
        canvas.restoreToCount(save);
        CanvasPool.release(canvas3);
    }
}
