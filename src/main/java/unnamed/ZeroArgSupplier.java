/*
 * Single-method interface: supply takes nothing and returns a SupplierResult.
 */
package unnamed;

public interface ZeroArgSupplier {
    SupplierResult supply();
}
