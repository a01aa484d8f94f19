/*
 * Holds a single WrappedDelegate, fixed at construction.
 */
package unnamed;

public final class DelegateWrapper {
    public final WrappedDelegate delegate;

    public DelegateWrapper(WrappedDelegate delegate) {
        this.delegate = delegate;
    }
}
