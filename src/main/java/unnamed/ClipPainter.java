/*
 * Painting contract that draws content with a matrix, alpha and paint parameters, and handles clip
 * bounds with a matrix and a parent flag.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ClipPainter extends ListDiffCallback {
    void drawContent(Canvas canvas, Matrix matrix, int alpha, PaintParams paintParams);

    void clipRect(RectF bounds, Matrix matrix, boolean applyParents);
}
