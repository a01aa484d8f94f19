/*
 * Each invoke returns a new identity Matrix, so each caller gets its own instance.
 */
package unnamed;

import android.graphics.Matrix;

import kotlin.jvm.functions.Function0;

/**
 * InsetRenderer's matrix and inverse matrix.
 */
public final class InsetMatrixFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new Matrix();
    }
}
