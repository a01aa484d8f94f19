/*
 * Resumes a suspended BitmapProcessor.emit call: invokeSuspend saves the result and sets the sign
 * bit of label to mark a resumption, then re-enters emit with this continuation.
 */
package unnamed;

public final class FlowEmitContinuation extends ContinuationBase {
    public final BitmapProcessor flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(BitmapProcessor processor, CallerContinuation completion) {
        super(completion);
        this.flow = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
