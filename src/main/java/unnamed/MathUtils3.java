package unnamed;

/**
 * Kotlin's rounding functions (kotlin.math), as the Java callers name them.
 */
public abstract class MathUtils3 {
    /** kotlin.math.round: to the nearest whole number, a half to the even one. */
    public static float roundFloat(float value) {
        return (float) Math.rint(value);
    }

    public static double roundDouble(double value) {
        return Math.rint(value);
    }

    // The pose checks ColorMathUtils.checkTextState runs on a body's landmark array (x, y pairs
    // scaled to 0..1), under the names it calls them by.
    public static boolean allFinite(float[] values) {
        for (float value : values) {
            if (!Float.isFinite(value)) return false;
        }
        return true;
    }

    /** Every value inside 0..1, the landmarks' scale. */
    public static boolean allInRange(float[] values) {
        for (float value : values) {
            if (!(value >= 0.0f && value <= 1.0f)) return false;
        }
        return true;
    }

    public static boolean anyNonZero(float[] values) {
        for (float value : values) {
            if (value != 0.0f) return true;
        }
        return false;
    }

    public static boolean allPositive(float[] values) {
        for (float value : values) {
            if (!(value > 0.0f)) return false;
        }
        return true;
    }

    /** At least the 33 landmarks' 66 floats. */
    public static boolean hasValidLength(float[] values) {
        return values.length >= 66;
    }

    /**
     * Pose point {@code index} (slots 2 index and 2 index + 1) lies inside {@code points} and within
     * the bounds FixedPointMath.isInBounds allows (the unit square with a 0.1 margin), so a missing
     * point (-1, -1) fails: the body warp's FixedPointMath.average and MeshCellCache.buildSceneCache
     * count only such points.
     */
    public static boolean isIndexValid(int index, float[] points) {
        int slot = index * 2;
        if (index < 0 || slot + 1 >= points.length) {
            return false;
        }
        float x = points[slot];
        float y = points[slot + 1];
        return x >= -0.1f && y >= -0.1f && x <= 1.1f && y <= 1.1f;
    }
}
