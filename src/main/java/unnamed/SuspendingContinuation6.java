/*
 * A continuation for CollectionManager.process: on resume it stores the result, marks the label
 * and calls process again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation6 extends ContinuationImpl {
    public final CollectionManager owner;
    public int label;
    public Object result;

    public SuspendingContinuation6(CollectionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object s) {
        this.result = s;
        // Setting the sign bit marks this continuation as being resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        Object f = CollectionManager.process(this.owner, 0, this);
        return f;
    }
}
