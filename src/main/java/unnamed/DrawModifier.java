package unnamed;

import android.graphics.Matrix;

/**
 * Follows an ObservableMatrix (ObservableMatrix.setListener): after each change it is handed the
 * matrix as it was, the matrix itself and the change between them (as was postConcat diff = now).
 */
public interface DrawModifier {
    void applyMatrix(Matrix before, ObservableMatrix matrix, Matrix diff);
}
