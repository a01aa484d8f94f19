package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Helper class for rotation transformations of rectangular bounds and points.
 *
 * <p>Clients set the bounds with [setBounds] and the rotation with [setRotationAndSize].
 * Rotations happen around the center of the width and height given to [setRotationAndSize].
 *
 * <p>Afterwards the [targetRect] field holds the bounds of the rotation-transformed rectangle and
 * the [getCornerPoint] method gives the corners of the bounds specified using [setBounds].
 */
public final class RotationHelper {

    /** Angle in degrees. */
    public float angle;

    /** Width whose center is the rotation pivot. */
    public int width;

    /** Height whose center is the rotation pivot. */
    public int height;

    /** Transformation Matrix for rotation */
    public final LazyValue rotationMatrix =
        new LazyValue(
            // ToolConfigFactory 29: the field's matrix, made on first use.
            Matrix::new, null);

    /** The inverse of rotationMatrix. */
    public final LazyValue inverseMatrix =
        new LazyValue(
            new LazyParams((byte) 0), null);

    /** RectF of the original bounds. */
    public final RectF sourceRect = new RectF();
    /**
     * Bounding box of the rotated original bounds, centered on the inversely rotated center of the
     * original bounds.
     */
    public final RectF targetRect = new RectF();

    /**
     * Scratch array holding a point; reused by [getCornerPoint] and [update].
     */
    public final float[] points = new float[]{0.0F, 0.0F};

    /** Tangent of the current rotation angle, set in [update]. */
    public float tangent = 1f;
    /** Cotangent of the current rotation angle, set in [update]. */
    public float cotangent = 1f;

    /**
     * Returns the point corresponding to the corner specified by [index] of the bounds specified
     * using [setBounds], before the rotation is applied, or null for any other index.
     *
     * The mapping from indices to corners is:
     * 0 -> upperLeft
     * 1 -> upperRight
     * 2 -> lowerRight
     * 3 -> lowerLeft
     *
     * Implementation note: the same array is returned on every call, so a previously returned
     * point changes on subsequent calls. Clients should consume the result before calling again.
     */
    public final float[] getCornerPoint(int index) {
        RectF sourceRect = this.sourceRect;
        float[] points = this.points;

        switch (index) {
            case 0:
                points[0] = sourceRect.left;
                points[1] = sourceRect.top;
                return points;

            case 1:
                points[0] = sourceRect.right;
                points[1] = sourceRect.top;
                return points;

            case 2:
                points[0] = sourceRect.right;
                points[1] = sourceRect.bottom;
                return points;

            case 3:
                points[0] = sourceRect.left;
                points[1] = sourceRect.bottom;
                return points;

            default:
                return null;
        }
    }


    /**
     * Recomputes the rotation matrix and its inverse around the given pivot, the rotated bounding
     * box [targetRect], and the tangent and cotangent of the angle.
     */
    private final void update(float halfWidth, float halfHeight) {
        targetRect.set(sourceRect);
        getRotationMatrix().setRotate(angle, halfWidth, halfHeight);
        // The inverse must be ready before it maps the source center below.
        getRotationMatrix().invert(getInverseMatrix());

        float oldCenterX = sourceRect.centerX();
        float oldCenterY = sourceRect.centerY();
        // This overwrites the shared points array, so a point returned by getCornerPoint is stale
        // after any update.
        float[] points = this.points;
        points[0] = oldCenterX;
        points[1] = oldCenterY;
        // points now holds the source center rotated by -angle around the pivot.
        getInverseMatrix().mapPoints(points);

        // Moves the rotated bounding box so its center lands on the inversely rotated source
        // center. At angle 0 both centers match and targetRect equals sourceRect. At 90 degrees a
        // 20x10 rect yields a 10x20 box.
        getRotationMatrix().mapRect(targetRect, sourceRect);

        RectF boundingRect = targetRect;
        float newCenterX = boundingRect.centerX();
        float newCenterY = boundingRect.centerY();

        boundingRect
            .offset(points[0] - newCenterX, points[1] - newCenterY);

        // At angle 0 tangent is 0 and cotangent is positive Infinity, because float division does
        // not throw.
        tangent = (float) Math.tan(angle / 180f * Math.PI);
        cotangent = 1f / tangent;
    }

    /**
     * Provides the transformation matrix used to accomplish the rotation of the current bounds
     *
     * Implementation note: the rotation matrix is lazily evaluated and cached. The
     * function will return the same [Matrix] instance between subsequent calls
     */
    public final Matrix getRotationMatrix() {
        return (Matrix) rotationMatrix.getValue();
    }

    /**
     * Provides the inverse of the transformation matrix used to accomplish the rotation of the
     * current bounds.
     *
     * Implementation note: the inverse rotation matrix is lazily evaluated and cached.
     * The function will return the same [Matrix] instance between subsequent calls
     */
    public final Matrix getInverseMatrix() {
        return (Matrix) inverseMatrix.getValue();
    }

    /**
     * The pivot comes from the last setRotationAndSize. Before that call, width, height and angle
     * are 0, so the pivot is (0,0) and no rotation applies.
     */
    public final void setBounds(RectF bounds) {
        this.sourceRect.set(bounds);
        update(this.width / 2f, this.height / 2f);
    }

    public final void setRotationAndSize(float angle, int width, int height) {
        this.angle = angle;
        this.width = width;
        this.height = height;
        update(width / 2f, height / 2f);
    }

}
