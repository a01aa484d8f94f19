package unnamed;

import android.graphics.Matrix;

/**
 * Hands each change of the ObservableMatrix it listens to on to a DrawModifier, as the change
 * between the matrix before and after it.
 */
public final class DrawModifierListener implements TransformableChild {
    public final DrawModifier modifier;
    private final Matrix before = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Matrix diff = new Matrix();

    public DrawModifierListener(DrawModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final void onMatrixWillChange(ObservableMatrix matrix) {
        before.set(matrix);
    }

    @Override
    public final void onMatrixChanged(ObservableMatrix matrix) {
        if (!before.invert(inverse)) {
            return;
        }
        // diff = now * before^-1, so before.postConcat(diff) gives now.
        diff.set(inverse);
        diff.postConcat(matrix);
        modifier.applyMatrix(before, matrix, diff);
    }
}
