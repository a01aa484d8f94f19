package unnamed;

import android.graphics.Matrix;

/**
 * The mask's matrix from image to view (the state's display matrix) and its inverse, which the
 * shapes' TransformedPoints map their points through.
 */
public final class TransformProvider implements MatrixHolderValue {
    public final ContextDensity owner;
    public final Matrix inverse = new Matrix();

    public TransformProvider(ContextDensity owner) {
        this.owner = owner;
    }

    @Override
    public Matrix getMatrix() {
        return owner.state;
    }

    @Override
    public Matrix getInverseMatrix() {
        owner.state.invert(inverse);
        return inverse;
    }
}
