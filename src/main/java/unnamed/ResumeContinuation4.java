/*
 * Keeps the suspended state of MaskTypeRemoteMediator.fetchRemoteData: invokeSuspend stores the
 * resumed value, sets the sign bit of label to mark a resume, and re-enters fetchRemoteData with
 * false and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public Object result;

    public int label;
    public final MaskTypeRemoteMediator mediator;

    public ResumeContinuation4(MaskTypeRemoteMediator mediator, ContinuationImpl continuation) {
        super(continuation);
        this.mediator = mediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return mediator.fetchRemoteData(false, this);
    }
}
