package unnamed;

import kotlin.math.MathKt;

/**
 * Kotlin's rounding functions (kotlin.math), as the Java callers name them.
 */
public abstract class MathUtils3 {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** kotlin.math.round: to the nearest whole number, a half to the even one. */
    public static float roundFloat(float value) {
        return (float) Math.rint(value);
    }

    public static double roundDouble(double value) {
        return Math.rint(value);
    }
}
