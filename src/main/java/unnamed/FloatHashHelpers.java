package unnamed;

/** Data-class hash step for a float field: adds the field's hash to the running hash, then multiplies. */
public final class FloatHashHelpers {
    private FloatHashHelpers() {
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
