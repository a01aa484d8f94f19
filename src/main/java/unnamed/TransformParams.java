/*
 * Mutable bundle of grid, origin, scale, translation, rotation and skew values; pointBuffer's
 * reference is fixed but its two floats can change.
 */
package unnamed;

public final class TransformParams {
    public int gridCols;
    public int gridRows;
    public int originX;
    public int originY;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public float rotation;
    public float skewX;
    public float skewY;

    public final float[] pointBuffer = new float[2];
}
