/*
 * Supplier with one method, getValue, that returns an untyped Object.
 */
package unnamed;

public interface ValueSupplier3 {

    Object getValue();

}
