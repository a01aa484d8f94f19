/*
 * Coroutine frame for FrameProcessing.process: the public fields keep its locals across
 * suspensions. invokeSuspend stores the resumed result and sets the label's sign bit, which marks
 * a resumption. It then re-enters process with this frame, which continues from the stored fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public InputSource source;
    public FrameRateProbe target;
    public Function2 scope;
    public DragPresenter presenter;
    public long endTime;
    public long startTime;
    public boolean isRunning;
    public float progress;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FrameProcessing.process(null, 0L, 0, null, this);
    }

    public ProcessingContinuation(final Continuation continuation) {
        super(continuation);
    }
}
