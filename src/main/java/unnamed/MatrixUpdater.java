/*
 * Base class whose default update ignores the size and resets the matrix to identity.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixUpdater {
   public void updateMatrix(int w, int h, Matrix outMatrix) {
      outMatrix.reset();
   }
}
