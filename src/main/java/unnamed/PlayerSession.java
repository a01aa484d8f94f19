/*
 * Groups a session's name, LazySubscriptionHolder and WrappedExecutorService with two
 * BroadcastFilter instances bound to this session under codes 0 and 1, plus a mutable
 * pendingState. The constructor only stores these.
 */
package unnamed;

public final class PlayerSession {
    public final LazySubscriptionHolder config;
    public final BroadcastFilter disableCallback;
    public final BroadcastFilter enableCallback;
    public final String name;
    public SessionState pendingState;
    public final WrappedExecutorService source;

    public PlayerSession(String str, LazySubscriptionHolder lazySubscriptionHolder, WrappedExecutorService wrappedExecutorService) {
        // Both filters receive this before name, config and source are assigned.
        this.enableCallback = new BroadcastFilter(this, (byte) 0);
        this.disableCallback = new BroadcastFilter(this, (byte) 1);
        this.name = str;
        this.config = lazySubscriptionHolder;
        this.source = wrappedExecutorService;
    }
}
