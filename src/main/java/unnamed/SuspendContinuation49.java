/*
 * Continuation for PuzzleTypeRepository.createTask. On resume it stores the result, sets the top
 * bit of label and calls createTask again with this continuation, which carries the saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation49 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PuzzleTypeRepository this_;
    public SuspendContinuation49(PuzzleTypeRepository this_, ContinuationImpl continuation) {
        super(continuation);
        this.this_ = this_;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        this.label |= 0x80000000;
        return this.this_.createTask(null, null, this);
    }
}
