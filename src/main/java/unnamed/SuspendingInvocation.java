/*
 * Continuation state for a suspending call in RecentAlbum.loadRecentAlbum: on resume it keeps the
 * result, flags the selector and calls loadRecentAlbum again with itself so that the call can
 * continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvocation extends ContinuationImpl {
    public final RecentAlbum recentAlbum;
    public Object result;
    public int selector;

    public SuspendingInvocation(RecentAlbum albumSetCache, ContinuationImpl completion) {
        super(completion);
        this.recentAlbum = albumSetCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.selector |= Integer.MIN_VALUE;
        return this.recentAlbum.loadRecentAlbum(this);
    }
}
