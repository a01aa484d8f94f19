/*
 * Continuation for a suspending collectSelection call: on resume it stores the result, sets the
 * sign bit of label, and re-enters the owner's collectSelection with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation
        extends ContinuationImpl {

    public Object result;
    public final SelectionCollector owner;
    public int label;

    public SuspendCallContinuation(SelectionCollector selectionCollector, Continuation continuation) {
        super(continuation);
        this.owner = selectionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.collectSelection(null, this);
    }
}
