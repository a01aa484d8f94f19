/*
 * Sends lifecycle events to the registered Listener2 objects. attach stores the current
 * RequestSpec and reports a start, notifyChanged passes along a progress value, and detach reports
 * the finish and clears the spec. Each event also carries the enabled flag fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListenerBroadcaster implements MediaSourceDelegate {
    public final ArrayList listeners;
    public final boolean enabled;
    /**
     * setListener raises this alongside each add, and every loop uses it as its bound.
     */
    public int listenerCount;
    public RequestSpec currentState;

    public final void attach(final RequestSpec requestSpec) {
        this.currentState = requestSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            ((Listener2) listeners.get(i)).onStarted(this, requestSpec, this.enabled);
        }
    }

    public final void notifyChanged(final int n) {
        final RequestSpec requestSpec = this.currentState;
        final String label = ArrayUtils2.label;
        for (int i = 0; i < this.listenerCount; i++) {
            ((Listener2) listeners.get(i)).onProgress(requestSpec, this.enabled, n);
        }
    }

    public final void notifyAttached(final RequestSpec requestSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            ((Listener2) listeners.get(i)).getClass();
        }
    }

    public final void detach() {
        // The spec is read before it is cleared, so listeners get the one attach stored; calling
        // detach without attach passes null.
        final RequestSpec requestSpec = this.currentState;
        final String label = ArrayUtils2.label;
        for (int i = 0; i < this.listenerCount; i++) {
            ((Listener2) listeners.get(i)).onFinished(requestSpec, this.enabled);
        }
        this.currentState = null;
    }

    public ListenerBroadcaster(final boolean enabled) {
        this.enabled = enabled;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void setListener(final Listener2 listener) {
        // getClass throws NullPointerException for a null listener before anything is stored.
        listener.getClass();
        // Duplicates by equals are ignored, so each listener is notified at most once per event.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
            this.listenerCount += 1;
        }
    }
}
