/*
 * Holds the suspended state of a CacheEntry2 call and, on resumption, stores the result and
 * re-enters owner.resume with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation22
 extends ContinuationImpl {
    public Object result;
    public int label;
    public String tag;
    public BitmapStringCache collector;
    public final CacheEntry2 owner;

    public SuspendContinuation22(CacheEntry2 cacheEntry2, ContinuationImpl continuation) {
        super(continuation);
        owner = cacheEntry2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label is set before owner.resume runs, and resume receives null for its
        // first three arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, null, this);
    }
}
