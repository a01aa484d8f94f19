package unnamed;

/** One step of a data class's hash: (result + the float's hash) * multiplier. */
public final class FloatHashUtil {
    private FloatHashUtil() {
    }

    public static int accumulate(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }
}
