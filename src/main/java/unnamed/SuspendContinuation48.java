/*
 * Suspend-state holder for ListItemContext.dispatch. The I$ and L$ fields keep values across
 * suspension, and invokeSuspend stores the resumed result, sets label's sign bit and calls
 * dispatch again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation48 extends ContinuationImpl {
    public int I$0;
    public Object L$0;
    public SearchStyle L$1;
    public Object result;
    public int label;
    public final ListItemContext this$0;

    public SuspendContinuation48(ListItemContext listItemContext, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = listItemContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatch(0, null, this);
    }
}
