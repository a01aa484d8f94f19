/*
 * Continuation for ToolPresenter.awaitResult: when resumed, it stores the result, sets the top bit
 * of label and calls awaitResult again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCapturingContinuation extends ContinuationImpl {
    public ResultSource source;
    public Object result;
    public int label;
    public final ToolPresenter owner;

    public ResultCapturingContinuation(ToolPresenter directivepresenter, ContinuationImpl scbVar) {
        super(scbVar);
        this.owner = directivepresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
