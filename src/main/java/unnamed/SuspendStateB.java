/*
 * Suspended state for TopicsFetcher.fetchTopics. Resuming stores the result, sets the sign bit of
 * label to mark a resume, and calls fetchTopics again for the owner with a null second argument
 * and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateB extends ContinuationImpl {

    public TopicsFetcher repository;
    public Object result;
    public int label;
    public final TopicsFetcher owner;

    public SuspendStateB(TopicsFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TopicsFetcher.fetchTopics(owner, null, this);
    }
}
