/*
 * Value wrapper around an int whose equality, hash and text depend only on that int, so two
 * instances with the same value are interchangeable as map keys.
 */
package unnamed;

public final class CompositingStrategy {

    public final int value;

    public CompositingStrategy(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj instanceof CompositingStrategy) {
            int other = ((CompositingStrategy) obj).value;
            return value == other;
        }
        return false;
    }

    public static String describeValue(int value) {
        // For example, value 2 gives "CompositingStrategy(value=2)".
        return "CompositingStrategy(value=" + value + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return describeValue(value);
    }
}
