package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A {@link PathTransformer} which adds a line to the path, with the point given in untransformed coordinates.
 */
public final class PathPointTransform extends PathTransformer {
    public float pointX;
    public float pointY;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void transform(Path path, Matrix matrix) {
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(pointX, pointY);
        path.transform(matrix);
    }
}
