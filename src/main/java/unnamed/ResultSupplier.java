/*
 * Produces a CancelableCall each time call is invoked.
 */
package unnamed;

public interface ResultSupplier {
    CancelableCall call();
}
