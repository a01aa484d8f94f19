/*
 * Contract for a single drawing call onto a Canvas with a given Matrix and Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public interface CanvasDrawer2 {
    void draw(Canvas canvas, Matrix matrix, Paint paint);
}
