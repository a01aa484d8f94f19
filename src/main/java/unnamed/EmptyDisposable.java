/*
 * AnimationHandler whose dispose does nothing, usable as a no-op handle.
 */
package unnamed;

public final class EmptyDisposable implements AnimationHandler {

    @Override
    public final void dispose() {
    }
}
