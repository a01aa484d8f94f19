/*
 * Holds a source and a target Matrix, a lazily created spare Matrix and three 4-float arrays. It
 * keeps cachedValues in step with the packed origin, and the constructor fills cachedValues at
 * once so the array is valid from the start.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixTracker {
    public final LazyValue animator;
    public final Matrix targetMatrix;
    public final Matrix sourceMatrix;
    public final float[] scratchValues;
    public boolean dirty;
    public final float[] cachedValues;
    public long lastUpdateTime;
    public long origin;
    public final float[] tempValues;

    public MatrixTracker(ObservableMatrix view, Matrix targetMatrix) {
        view.getClass();
        targetMatrix.getClass();
        sourceMatrix = view;
        this.targetMatrix = targetMatrix;
        origin = 0L;
        lastUpdateTime = Long.MIN_VALUE;
        cachedValues = new float[4];
        scratchValues = new float[4];
        tempValues = new float[4];
        LazyValue subscribe = new LazyValue(Matrix::new, null);
        animator = subscribe;
        updateTranslation();
    }

    /**
     * Zeroes the first two slots and unpacks origin: the high 32 bits go to slot 2 and the low 32
     * bits to slot 3, each as a signed int widened to float. For example, (3L << 32) | 5 gives 3.0
     * and 5.0.
     */
    public final void updateTranslation() {
        float[] array = this.cachedValues;
        array[0] = 0.0f;
        array[1] = 0.0f;
        long packed = this.origin;
        array[2] = (int) (packed >> 32);
        array[3] = (int) (packed & 4294967295L);
    }
}
