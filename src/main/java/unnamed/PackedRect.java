package unnamed;

/**
 * A circle as TransformedPoints builds it from two points: the centre and a point on the edge
 * (handle), each packed as x in the high 32 bits and y in the low 32, and the radius, the distance
 * between them.
 */
public final class PackedRect {
    public long center;
    public long handle;
    public float radius;

    /**
     * Puts the edge handle at (x, y) and the radius at its distance from the centre; false when
     * the handle was already there.
     */
    public boolean moveHandle(float x, float y) {
        long moved = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        if (moved == handle) {
            return false;
        }
        handle = moved;
        radius = (float) Math.hypot(x - Float.intBitsToFloat((int) (center >> 32)),
                y - Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)));
        return true;
    }
}
