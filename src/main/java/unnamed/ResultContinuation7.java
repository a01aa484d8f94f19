/*
 * Holds the suspended state of owner's collect call, and invokeSuspend stores the result and
 * re-enters collect(0L, this) to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultContinuation7 extends ContinuationImpl {
    public long J$0;
    public int label;
    public final FlowCollector owner;
    public Object result;

    public ResultContinuation7(FlowCollector flowCollector2, Continuation continuation2) {
        super(continuation2);
        this.owner = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed call it is being resumed with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(0L, this);
    }
}
