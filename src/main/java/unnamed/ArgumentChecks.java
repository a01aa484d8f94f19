package unnamed;

/**
 * Argument checks as the Java callers name them (nowhere in the tree): a failed check throws
 * IllegalArgumentException with the caller's message, as Kotlin's require does. Only the member
 * the reshape closure's ColorMathUtils calls.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
