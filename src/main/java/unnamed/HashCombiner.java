package unnamed;

/** Data-class hash step for a String field: adds the field's hash to the running hash, then multiplies. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
