/*
 * Maps the fixed base vertices through a composed matrix and caches the result in points. It
 * recomputes only while dirty and only once all four sizes are positive.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixTransform {
    public final Matrix matrix;
    public final float[] points;

    public int srcWidth;
    public int srcHeight;
    public int viewWidth;
    public int viewHeight;
    public boolean dirty;

    public final LazyValue2 lazyMatrix;

    public MatrixTransform(Matrix matrix) {
        this.matrix = matrix;
        this.points = LocalsKt.vertices.clone();
        // The working Matrix is created on first use through the lazy value.
        this.lazyMatrix = new LazyValue2(new StateFactory((byte) 5), null);
        this.dirty = true;
    }

    // Maps the base vertices through the matrix once all sizes are known.
    private final void update() {
        if (this.srcWidth <= 0 || this.srcHeight <= 0 || this.viewWidth <= 0 || this.viewHeight <= 0 || !this.dirty) {
            return;
        }
        // The chain flips y, shifts [-1,1] to [0,2], scales to source pixels, and applies the
        // caller's matrix. It then scales by the view size back to [0,2], shifts to [-1,1] and
        // flips y again. For example, with srcWidth 100, x=1 becomes 100 before the caller's
        // matrix.
        getMatrix().reset();
        getMatrix().postScale(1.0f, -1.0f, 0.0f, 0.0f);
        getMatrix().postTranslate(1.0f, 1.0f);
        getMatrix().postScale(this.srcWidth / 2.0f, this.srcHeight / 2.0f, 0.0f, 0.0f);
        getMatrix().postConcat(this.matrix);
        getMatrix().postScale(2.0f / this.viewWidth, 2.0f / this.viewHeight, 0.0f, 0.0f);
        getMatrix().postTranslate(-1.0f, -1.0f);
        getMatrix().postScale(1.0f, -1.0f, 0.0f, 0.0f);
        getMatrix().mapPoints(this.points, LocalsKt.vertices);
        // dirty is set to true only in the constructor, so points are recomputed again only if a
        // caller sets this public field.
        this.dirty = false;
    }

    public final float[] getPoints() {
        update();
        return this.points;
    }

    public final Matrix getMatrix() {
        return (Matrix) this.lazyMatrix.getValue();
    }

}
