/*
 * Passes each TaskProgress to update on the held ref, which must be a CacheStateFlow or the cast
 * fails.
 */
package unnamed;

public final class EventForwarder5 implements TouchEventListener2 {
    public final CacheStateRef ref;

    public EventForwarder5(CacheStateRef cacheStateRef) {
        this.ref = cacheStateRef;
    }

    @Override
    public final void onEvent(TaskProgress taskProgress) {
        ((CacheStateFlow) this.ref).update(null, taskProgress);
    }
}
