/*
 * Keeps CacheEntry2.resumeWith's state between suspensions: its fields hold the locals, and label
 * records where to resume. invokeSuspend stores the result, sets label's sign bit to mark a
 * resumption, and re-enters resumeWith with null, null and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendContinuation25 extends ContinuationImpl {
    public CoroutineScope continuationRef;
    public ScopeHolder scope;
    public CacheEntry2 frame;
    public Object result;
    public int label;
    public final CacheEntry2 owner;

    public SuspendContinuation25(final CacheEntry2 owner,
                                 final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resumeWith(null, null, this);
    }
}
