/*
 * Draws a list of MatrixDrawable children as one drawable, in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class PathGroupDrawer extends MatrixDrawable {
    public final ArrayList<MatrixDrawable> children;
    @NonNull
    public final Matrix matrix2;

    public PathGroupDrawer(ArrayList<MatrixDrawable> children, @NonNull Matrix matrix2) {
        super();
        this.children = children;
        this.matrix2 = matrix2;
    }

    /**
     * The matrix argument is not used: each child gets matrix2, with params, count and canvas
     * passed through unchanged.
     */
    public final void draw(Matrix matrix, DrawParams params, int count, Canvas canvas) {
        for (final MatrixDrawable child : children) {
            child.draw(this.matrix2, params, count, canvas);
        }

    }
}
