/*
 * Acts as a continuation frame for MathUtils3.b: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls MathUtils3.b again with this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine6 extends x93 {
    public Function0 factory;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MathUtils3.b(null, null, this);
    }

    public SuspendStateMachine6(Continuation continuation) {
        super(continuation);
    }
}
