/*
 * Suspension state for ToolPresenter.process. It keeps the callback, the saved ints and the label
 * across a suspend, and on resumption it calls process again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation13 extends ContinuationImpl {
    public Function0 callback;
    public int[] savedInts;
    public int label;
    public final ToolPresenter owner;
    public Object result;

    public ResultContinuation13(ToolPresenter toolPresenter, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = toolPresenter;
    }

    @Override
    public final Object invokeSuspend(Object dataResult) {
        this.result = dataResult;
        // The sign bit in label marks a resumed call, so process takes its state from this object
        // rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
