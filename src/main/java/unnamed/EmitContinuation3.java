/*
 * Continuation for a suspended call to the collector's emit; it keeps the collector, the
 * resumption result and the label between suspensions.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation3 extends ContinuationBase
{
    public final FlowCollector collector;
    public Object result;
    public int label;
    
    public EmitContinuation3(final FlowCollector collector, final Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label flags this continuation as resumed before emit is
        // re-entered with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, (Continuation)this);
    }
}
