package unnamed;

/**
 * Size bounds packed in a long, 16 bits each: minimum width, maximum width, minimum height,
 * maximum height (from the high bits down); 0 as a maximum means unbounded.
 */
public final class Constraints {
    private Constraints() {
    }

    private static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) (minWidth & 0xFFFF) << 48) | ((long) (maxWidth & 0xFFFF) << 32)
                | ((long) (minHeight & 0xFFFF) << 16) | (maxHeight & 0xFFFF);
    }

    public static int widthOf(long constraints) {
        return (int) ((constraints >>> 32) & 0xFFFF);
    }

    public static int heightOf(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    /** New bounds; each set bit of mask (1, 2, 4, 8, in argument order) keeps that value of base instead. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask, long base) {
        return pack((mask & 1) != 0 ? (int) ((base >>> 48) & 0xFFFF) : minWidth,
                (mask & 2) != 0 ? widthOf(base) : maxWidth,
                (mask & 4) != 0 ? (int) ((base >>> 16) & 0xFFFF) : minHeight,
                (mask & 8) != 0 ? heightOf(base) : maxHeight);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
