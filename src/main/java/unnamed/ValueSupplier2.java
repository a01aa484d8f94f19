/*
 * Single-method supplier of an untyped value; DefaultValue implements it by choosing a flag from
 * its kind.
 */
package unnamed;

public interface ValueSupplier2 {
    Object getValue();
}
