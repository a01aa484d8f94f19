/*
 * Implements HolderContract by keeping the Delegate given at construction.
 */
package unnamed;

public final class DelegatingHolder implements HolderContract {
    public final Delegate delegate;

    public DelegatingHolder(final Delegate delegate) {
        this.delegate = delegate;
    }
}
