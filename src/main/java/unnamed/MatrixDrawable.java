/*
 * Base for drawables painting onto a Canvas with a transform, parameters and layer index. Each
 * instance owns its own Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawable {

    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final Matrix matrix;

    public MatrixDrawable() {
        this.matrix = new Matrix();
    }

    public abstract void draw(Matrix transform, DrawParams drawParams, int layer, Canvas canvas);
}
