package unnamed;

/** Data-class hash step for a String field: adds the field's hash to the running hash, then multiplies. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The same step for a boolean field. */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A data class's toString: a double field, then the next label. */
    public static StringBuilder appendLabeled(StringBuilder sb, String label, double value, String next) {
        return sb.append(label).append(value).append(next);
    }

    /** The last field of a data class's toString and the closing text. */
    public static String appendAndFinish(StringBuilder sb, double value, String end) {
        return sb.append(value).append(end).toString();
    }
}
