/*
 * A continuation frame for Preconditions4.await. invokeSuspend stores the resumed result, sets the
 * sign bit of labelIndex, and calls await again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollector2 extends ContinuationImpl {
    public FlowSink sink;
    public Object result;
    public int labelIndex;

    public SuspendCollector2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return Preconditions4.await(null, this);
    }
}
