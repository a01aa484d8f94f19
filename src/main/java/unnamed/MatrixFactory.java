/*
 * Builds a new identity Matrix on each invoke, so no instance is shared.
 */
package unnamed;

import android.graphics.Matrix;

import kotlin.jvm.functions.Function0;

/**
 * A new identity Matrix.
 */
public final class MatrixFactory implements Function0 {
    @Override
    public final Object invoke() {
                return new Matrix();
    }
}
