/*
 * Resume state for AiPanelComposables.runSuspendCatching: invokeSuspend stores the result, sets
 * the high bit of label and calls that function again with two null arguments and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return AiPanelComposables.runSuspendCatching(null, null, this);
    }

    public ResumeContinuation12(Continuation continuation) {
        super(continuation);
    }
}
