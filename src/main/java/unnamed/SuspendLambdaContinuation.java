/*
 * A continuation frame for a suspending call in PointerInputFunctions that stores the resumed
 * result and re-enters that call with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public PointerInputScopeImpl owner;
    public Object result;
    public int label;

    public SuspendLambdaContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the called function that it is resuming from this
        // frame rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return PointerInputFunctions.call(null, this);
    }
}
