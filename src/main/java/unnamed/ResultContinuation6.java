/*
 * Continuation for EraseEffectPresenter.applyState. On resume it stores the incoming value and
 * calls applyState again with the owner, null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public final EraseEffectPresenter owner;
    public Object resultValue;
    public OperateResult resultHolder;
    public EraseEffectPresenter resultOwner;
    public int suspendLabel;

    public ResultContinuation6(EraseEffectPresenter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object object) {
        resultValue = object;
        // Sets only the sign bit and keeps the lower bits of the label; for example, 2 becomes
        // 0x80000002.
        suspendLabel |= Integer.MIN_VALUE;
        return EraseEffectPresenter.applyState(owner, null, this);
    }
}
