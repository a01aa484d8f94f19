/*
 * Holds the suspended state of a call to CollectorDispatcher.emit: on resume it saves the result,
 * sets the sign bit of state to mark the resumption and re-enters emit with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int state;

    public final CollectorDispatcher collector;

    public EmitContinuation10(CollectorDispatcher collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
