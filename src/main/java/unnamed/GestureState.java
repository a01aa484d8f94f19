package unnamed;

/**
 * The focus engine's gesture: the last point and the spread of the first two pointers.
 */
public final class GestureState {
    public float lastX;
    public float lastY;
    public float spread;

    public final void reset() {
        lastX = Float.NaN;
        lastY = Float.NaN;
        spread = 0.0F;
    }
}
