package unnamed;

/**
 * Takes a two-finger gesture's step: its scale and rotation (degrees) about a pivot, and the
 * pivot's translation, both packed as x in the high 32 bits and y in the low 32.
 */
public interface GestureTransformListener {
    void setTransform(float scale, float rotationDeg, long pivot, long translation);
}
