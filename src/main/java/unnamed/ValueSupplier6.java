package unnamed;

/**
 * Supplies a single value.
 */
public interface ValueSupplier6 {

    /**
     * Returns Object, so callers cast the value to the type they expect.
     */
    Object getValue2();
}
