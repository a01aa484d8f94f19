/*
 * Keeps the suspended state of Loader.load. On resumption, invokeSuspend records the result, sets
 * the sign bit of label and calls load again with this object, whose scope and state fields hold
 * the values saved across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation5 extends ContinuationImpl {
    public PointerInputScopeImpl scope;
    public Snapshot state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Loader.load(null, 0L, this);
    }

    public LoadContinuation5(Continuation continuation) {
        super(continuation);
    }
}
