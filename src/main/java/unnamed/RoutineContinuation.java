/*
 * Continuation for AdContext.process: invokeSuspend records the resume value in result, sets the
 * sign bit of state, and calls process again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoutineContinuation extends ContinuationImpl {
    public final AdContext this$0;

    public RoutineContinuation(AdContext adContext, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adContext;
    }

    public Flow3 value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }

    public int state;
    public Object result;
    public Object flow;
}
