/*
 * A MatrixWrapper for the image-fix screen that changes only its toString label.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageFixMatrixWrapper extends MatrixWrapper {

    public ImageFixMatrixWrapper() {
        super();
    }

    public ImageFixMatrixWrapper(Matrix matrix) {
        super(matrix);
    }


    @Override
    public String toString() {
        // Wraps the base description, e.g. "ImageFixMatrixWrapper(" followed by the base text and
        // ")".
        return "ImageFixMatrixWrapper(" + super.toString() + ")";
    }

}
