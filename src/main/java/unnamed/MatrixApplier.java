/*
 * Callback taking a present matrix, a LayerTransform and a base matrix.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixApplier {

    void apply(Matrix presentMatrix, LayerTransform transform, Matrix baseMatrix);
}
