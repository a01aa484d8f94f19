package unnamed;

import android.graphics.Matrix;

/**
 * Gives a view's current matrix from image to screen, and its inverse.
 */
public interface MatrixHolderValue {
    Matrix getMatrix();

    Matrix getInverseMatrix();
}
