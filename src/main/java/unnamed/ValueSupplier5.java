/*
 * Single-method interface that supplies a value of any type on demand.
 */
package unnamed;

public interface ValueSupplier5 {
    Object getValue();
}
