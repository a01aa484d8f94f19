/*
 * Passes the start lifecycle event to an ArtistState that it holds only weakly, so the observer
 * does not keep the state from being collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ArtistLifecycleObserver implements BaseStateListener {
    public final WeakReference owner;

    public ArtistLifecycleObserver(ArtistState artistState) {
        this.owner = new WeakReference<>(artistState);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_START)
    public void onStart() {
        // Once the state has been collected, get() yields null and the event is dropped.
        ArtistState artistState = (ArtistState) this.owner.get();
        if (artistState != null) {
            artistState.onStarted();
        }
    }
}
