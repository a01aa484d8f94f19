/*
 * Continuation state for a suspending CacheEntry2.resolve call. It keeps spilled locals (source
 * and key) and the last result between suspensions. On resume it records the result, sets its
 * marker bit, and re-enters resolve with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabeledContinuation extends ContinuationImpl {
    public CacheSource source;
    public String key;
    public Object result;
    public int flags;
    public final CacheEntry2 this$0;

    public LabeledContinuation(final CacheEntry2 cacheEntry2, final ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.this$0 = cacheEntry2;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, null, this);
    }
}
