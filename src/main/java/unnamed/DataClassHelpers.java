package unnamed;

/** A data class's toString start: prefix, first, middle, second, then the next field's label. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static StringBuilder startToString(int first, String prefix, int second, String middle, String next) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(next);
    }
}
