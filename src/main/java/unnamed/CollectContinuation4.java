/*
 * Continuation frame that calls FlowSource.collect again when resumed. It stores the resumed value
 * and sets the label's sign bit so that collect treats the call as a resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation4 extends ContinuationFrame {
    public Object result;
    public int label;
    public final FlowSource flow;

    public CollectContinuation4(FlowSource flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
