/*
 * Coroutine continuation for ActionProvider.run. invokeSuspend stores the resumed result, sets the
 * sign bit of label to mark a resumption, and calls run(0, 0, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public Object result;

    public final ActionProvider owner;

    public int label;

    public ContinuationWrapper2(ActionProvider actionProvider, Continuation continuation) {
        super(continuation);
        this.owner = actionProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0, 0, this);
    }
}
