/*
 * Forwards start, stop and destroy lifecycle events to the callbacks, passing the owner through
 * unchanged. No other events are forwarded.
 */
package unnamed;

public final class LifecycleBinder implements BaseStateListener {
    public final LifecycleHolder holder;
    public final LifecycleCallbacks lifecycleOwner;

    public LifecycleBinder(LifecycleHolder holder, LifecycleCallbacks callbacks) {
        this.holder = holder;
        this.lifecycleOwner = callbacks;
    }

    /**
     * Each handler is selected by the event named in its annotation.
     */
    @LifecycleEventHandler(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleHolder owner) {
        this.lifecycleOwner.onDestroy(owner);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_START)
    public void onStart(LifecycleHolder owner) {
        this.lifecycleOwner.onStart(owner);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleHolder owner) {
        this.lifecycleOwner.onStop(owner);
    }
}
