package unnamed;

/** Data-class hash step for an int field: adds the field to the running hash, then multiplies. */
public final class IntHasher {
    private IntHasher() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
