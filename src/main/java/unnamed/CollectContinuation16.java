/*
 * Saves CollectSource.collect's locals (collector, list, index, size, current item) across
 * suspension so collect can resume in place.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation16 extends ContinuationImpl {
    public final CollectSource owner;
    public Object current;
    public FlowCollector collector;
    public int index;
    public List items;
    public Object result;
    public int label;
    public int size;

    public CollectContinuation16(CollectSource collectSource, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = collectSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this as a resumption. collect is then re-entered
        // with a null collector and reads its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
