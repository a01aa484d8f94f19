package unnamed;

/**
 * The allowed ranges of a point's x (horizontal) and y (vertical), as a mask shape keeps for its
 * moves and sizes.
 */
public final class RangePair {
    public final FloatRange horizontal = new FloatRange(0.0f, 0.0f);
    public final FloatRange vertical = new FloatRange(0.0f, 0.0f);

    /**
     * The packed point (x in the high 32 bits, y in the low 32) moved by dx and dy, each axis kept
     * within its range as FloatRange.advance keeps it.
     */
    public final long clampMove(float dx, float dy, long point) {
        float x = horizontal.advance(Float.intBitsToFloat((int) (point >> 32)), dx);
        float y = vertical.advance(Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)), dy);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
