/*
 * Adds four ints with plain int addition, which wraps silently on overflow.
 */
package unnamed;

/** Sums of ints. */
public final class IntSums {
    private IntSums() {
    }

    /**
     * For example, 1, 2, 3 and 4 give 10.
     */
    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
