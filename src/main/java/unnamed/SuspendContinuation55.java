/*
 * Holds the suspended state of CaptureTask.load. On resumption, invokeSuspend stores the result,
 * sets the sign bit of labelBits and calls load again with 0 and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation55 extends ContinuationImpl {
    public AutoCloseable resource;
    public int index;
    public final CaptureTask owner;

    public SuspendContinuation55(CaptureTask owner, ContinuationImpl completion) {
        super(completion);

        this.owner = owner;
    }

    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.load(0L, this);
    }

}
