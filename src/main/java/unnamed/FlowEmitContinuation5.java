/*
 * Continuation for AlbumFilterFlow.emit. Resuming stores the result, sets the top bit of label to
 * mark a resumption, and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;

    public final AlbumFilterFlow collector;

    public FlowEmitContinuation5(AlbumFilterFlow albumFilterFlow, Continuation continuation) {
        super(continuation);
        collector = albumFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
