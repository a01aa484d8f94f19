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
}
