package unnamed;

/** One step of a data class's hash: (result + the int's hash) * multiplier. */
public final class IntHashUtil {
    private IntHashUtil() {
    }

    public static int accumulate(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
