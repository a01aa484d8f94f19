/*
 * The resumption path for a suspended emit. invokeSuspend stores the result, ORs Integer.MIN_VALUE
 * into label, calls upstream.emit(null, this) again with itself as the continuation, and returns
 * what emit returns.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation3 extends x93 {
    public Object result;
    public int label;
    public final FlowCollector upstream;

    public FlowCollectContinuation3(FlowCollector upstream, Continuation completion) {
        super(completion);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
