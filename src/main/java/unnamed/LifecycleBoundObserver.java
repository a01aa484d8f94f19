/*
 * Observer entry tied to a lifecycle owner. It counts as active only while the owner's lifecycle
 * state is at least STARTED, and each lifecycle event recomputes that activity. When the owner
 * reaches DESTROYED, the wrapped observer is removed from its host instead. Detaching unregisters
 * this object from the owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

public class LifecycleBoundObserver extends ObserverEntry implements StateChangeListener2 {
    public final ValueSource observerHost;
    public final LifecycleHolder lifecycleOwner;

    public LifecycleBoundObserver(ValueSource dispatcher, LifecycleHolder owner, ChangeListener action) {
        super(dispatcher, action);
        observerHost = dispatcher;
        lifecycleOwner = owner;
    }

    @Override
    public final void detachObserver() {
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(final LifecycleHolder owner) {
        return lifecycleOwner == owner;
    }

    @Override
    public boolean shouldBeActive() {
        return ((LifecycleRegistry) lifecycleOwner.getLifecycle()).state.isAtLeast(LifecycleState.STARTED);
    }

    @Override
    public final void onStateChanged(final LifecycleHolder source, final LifecycleEvent event) {
        LifecycleHolder owner = lifecycleOwner;
        LifecycleState currentState = ((LifecycleRegistry) owner.getLifecycle()).state;
        // A destroyed owner removes the observer from the host, and no activity update runs.
        if (currentState == LifecycleState.DESTROYED) {
            observerHost.removeObserver(observer);
            return;
        }
        LifecycleState prevState = null;
        // Repeats until the state read after activeStateChanged equals the state before it, so a
        // state change during that call is acted on with the newest state.
        while (prevState != currentState) {
            activeStateChanged(shouldBeActive());
            prevState = currentState;
            currentState = ((LifecycleRegistry) lifecycleOwner.getLifecycle()).state;
        }
    }
}
