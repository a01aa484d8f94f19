/*
 * Holds the state of a suspended EffectFlow.collect call: the collector, iterator, index, count
 * and label. On resume it stores the result, sets the sign bit of label and passes null and itself
 * to flow.collect.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation2 extends x93 {
    public Object result;
    public int label;
    public FlowCollector collector;
    public Iterator iterator;
    public int index;
    public int count;
    public final EffectFlow flow;

    public CollectorContinuation2(EffectFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        EffectFlow flow = this.flow;
        return flow.collect(null, this);
    }
}
