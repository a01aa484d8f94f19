/*
 * Continuation frame for ToneCurveController.submitParameter. On resume it stores the result, sets
 * the sign bit of label to mark a resume, and re-enters the method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation18 extends ContinuationImpl {
    /**
     * Keeps the ParameterFlow across suspension so submitParameter can pick it up again.
     */
    public ParameterFlow flow;
    public Object result;
    public int label;
    public final ToneCurveController owner;

    public ResumeContinuation18(final ToneCurveController owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitParameter(null, this);
    }
}
