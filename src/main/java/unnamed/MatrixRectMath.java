package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Reads a content matrix as a ViewTransform.
 */
public final class MatrixRectMath {
    private MatrixRectMath() {
    }

    /**
     * The matrix's scale and rotation, and where it puts the centre of bounds relative to the
     * centre of a view of viewSize (width in the high 32 bits, height in the low 32 bits).
     */
    public static ViewTransform computeTransform(Matrix matrix, long viewSize, RectF bounds) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        float rotation = (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
        float[] center = {bounds.centerX(), bounds.centerY()};
        matrix.mapPoints(center);
        float x = center[0] - (int) (viewSize >> 32) / 2.0F;
        float y = center[1] - (int) (viewSize & 0xffffffffL) / 2.0F;
        long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return new ViewTransform(scale, rotation, offset);
    }

    /** Sets matrix so that computeTransform would read transform back from it. */
    public static void applyTransform(Matrix matrix, long viewSize, RectF bounds, ViewTransform transform) {
        Matrix target = new Matrix();
        target.postTranslate(-bounds.centerX(), -bounds.centerY());
        target.postScale(transform.scale, transform.scale);
        target.postRotate(transform.rotation);
        target.postTranslate((int) (viewSize >> 32) / 2.0F + Float.intBitsToFloat((int) (transform.offset >> 32)),
                (int) (viewSize & 0xffffffffL) / 2.0F + Float.intBitsToFloat((int) transform.offset));
        matrix.set(target);
    }
    /**
     * Sets matrix to place content of size (width in the high 32 bits, height in the low 32 bits)
     * with its centre on the transform's offset, here a point (x's float bits high, y's low),
     * scaled and turned about the content's centre: the placement the background tool draws.
     */
    public static void applyTransform(Matrix matrix, ViewTransform transform, long size) {
        float halfWidth = (int) (size >> 32) / 2.0F;
        float halfHeight = (int) (size & 0xffffffffL) / 2.0F;
        matrix.reset();
        matrix.postScale(transform.scale, transform.scale, halfWidth, halfHeight);
        matrix.postRotate(transform.rotation, halfWidth, halfHeight);
        matrix.postTranslate(Float.intBitsToFloat((int) (transform.offset >> 32)) - halfWidth,
                Float.intBitsToFloat((int) transform.offset) - halfHeight);
    }

    /** Reads back what applyTransform(matrix, transform, size) set; points is scratch (2+ floats). */
    public static ViewTransform extractState(Matrix matrix, long size, float[] points) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        float rotation = (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
        points[0] = (int) (size >> 32) / 2.0F;
        points[1] = (int) (size & 0xffffffffL) / 2.0F;
        matrix.mapPoints(points, 0, points, 0, 1);
        long center = (long) Float.floatToRawIntBits(points[0]) << 32 | Float.floatToRawIntBits(points[1]) & 0xffffffffL;
        return new ViewTransform(scale, rotation, center);
    }
}
