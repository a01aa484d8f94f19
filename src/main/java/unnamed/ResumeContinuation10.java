/*
 * Keeps CacheRemoteMediator.loadInternal's state between suspensions: its fields hold the locals,
 * and label records where to resume. invokeSuspend stores the result, sets label's sign bit to
 * mark a resumption, and re-enters loadInternal with false, null, null and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation10 extends ContinuationImpl {
    public PageState collector;
    public LoadScope job;
    public LoadKind flow;
    public boolean started;
    public Success emitter;
    public Object result;
    public int label;
    public final CacheRemoteMediator owner;

    public ResumeContinuation10(final CacheRemoteMediator owner,
                                final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadInternal(false, null, null, this);
    }
}
