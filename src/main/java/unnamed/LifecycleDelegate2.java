/*
 * Forwards onStart and onStop to the wrapped StartStopTarget's start and stop; the constructor's
 * getClass call rejects a null target.
 */
package unnamed;

public final class LifecycleDelegate2 implements LifecycleCallbacks2 {
    public final StartStopTarget delegate;

    public LifecycleDelegate2(StartStopTarget delegate) {
        super();
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        this.delegate.start();
    }

    @Override
    public final void onStop() {
        this.delegate.stop();
    }
}
