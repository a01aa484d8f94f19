/*
 * A Runnable that reaches its target through a WeakReference, so a pending task does not keep the
 * target alive. Type 0 calls performAction on an ActionHost. Type 1 notifies a TrackedListenerSet
 * with ListenerCallbacks.NOTIFY, and any other type notifies it with ListenerSignals.NOTIFY. Once
 * the target has been collected, run does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackTask implements Runnable {
    public final byte type;
    public final WeakReference ref;

    public WeakCallbackTask(ActionHost callback) {
        this.type = 0;
        ref = new WeakReference(callback);
    }

    public WeakCallbackTask(TrackedListenerSet listenerSet, byte type) {
        this.type = type;
        // Both branches create the same weak reference; only the stored type changes what run
        // does.
        switch (type) {
            case 2:
                ref = new WeakReference(listenerSet);
                break;
            default:
                ref = new WeakReference(listenerSet);
                break;
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ActionHost actionHost = (ActionHost) ref.get();
                if (actionHost != null) {
                    actionHost.performAction();
                }
                break;
            case 1:
                ListenerSet listeners = (TrackedListenerSet) ref.get();
                if (listeners != null) {
                    listeners.notifyListeners(ListenerCallbacks.NOTIFY);
                }
                break;
            default:
                ListenerSet listeners2 = (TrackedListenerSet) ref.get();
                if (listeners2 != null) {
                    listeners2.notifyListeners(ListenerSignals.NOTIFY);
                }
                break;
        }
    }
}
