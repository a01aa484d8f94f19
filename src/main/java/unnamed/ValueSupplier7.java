/*
 * Single-method supplier returning an Object, so callers must cast.
 */
package unnamed;

public interface ValueSupplier7 {
    public abstract Object get();
}
