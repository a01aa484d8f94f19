/*
 * Continuation for CollectorDispatcher.emit that stores the resumed result and re-enters emit with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorDispatcher this$0;

    public EmitContinuation6(CollectorDispatcher collectorDispatcher, Continuation continuation2) {
        super(continuation2);
        this.this$0 = collectorDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption, so emit goes on from the stored label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
