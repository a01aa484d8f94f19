package unnamed;

/**
 * Arithmetic on offsets packed as x's float bits in the high 32 bits and y's in the low 32 bits
 * (given nowhere; PerspectiveCorrectionView.setViewSize calls it, and the body warp's FixedPointMath and
 * MeshCellCache under the names FixedPointOps and PackedPoint).
 */
public final class DistanceUtil {
    private DistanceUtil() {
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long times(long offset, float factor) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    public static long divide(long offset, float divisor) {
        return pack(x(offset) / divisor, y(offset) / divisor);
    }

    public static float getX(long offset) {
        return x(offset);
    }

    public static float getY(long offset) {
        return y(offset);
    }
}
