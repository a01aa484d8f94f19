/*
 * Wraps exactly one HeldItem, fixed at construction, in a ScopedBase subclass.
 */
package unnamed;

public final class ScopedHolder extends ScopedBase {

    public final HeldItem delegate;

    public ScopedHolder(HeldItem heldItem) {
        this.delegate = heldItem;
    }
}
