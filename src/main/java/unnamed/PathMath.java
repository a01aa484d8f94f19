/*
 * Declares float interpolation, point and value arrays, and PixelBounds transformation.
 */
package unnamed;

public interface PathMath {
    float interpolate(float a, float b);

    float[] getPoints();

    PixelBounds transform(PixelBounds pixelBounds);

    float[] getValues();
}
