/*
 * Keeps resume state for its owner. invokeSuspend stores the resumed value in result, sets the top
 * bit of label and calls the owner's runSegmentation again, passing null as the first three
 * arguments and this continuation as the last.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for EraseEffectPresenter.runSegmentation.
 */
public final class ProcessSuspendContinuation extends ContinuationImpl {
    public final EraseEffectPresenter owner;
    public Object result;
    public int label;
    public SmearRegionDetector flowState;

    public ProcessSuspendContinuation(EraseEffectPresenter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.runSegmentation(null, null, null, this);
    }
}
