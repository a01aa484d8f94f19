/*
 * Appends an elliptical arc to a path in the arc's own coordinate space: transform maps the path
 * through the inverse of the given matrix, adds the arc over the stored rectangle with the current
 * start and sweep angles, then maps the path back.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathTransformer {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;
    public static final RectF tempRect = new RectF();

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transform(Path path, Matrix matrix) {
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        float left = this.left;
        float top = this.top;
        float right = this.right;
        float bottom = this.bottom;
        RectF rectF = tempRect;
        rectF.set(left, top, right, bottom);
        // With forceMoveTo false, the arc is joined to the path's current point by a line instead
        // of starting a new contour.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
