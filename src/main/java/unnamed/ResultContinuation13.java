package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultContinuation13 extends ContinuationImpl4 {
    public Function0 callback;
    public int[] savedInts;
    public int label;
    public final ToolPresenter owner;
    public Object result;

    public ResultContinuation13(ToolPresenter toolPresenter, ContinuationImpl4 continuationImpl4) {
        super(continuationImpl4);
        this.owner = toolPresenter;
    }

    @Override
    public final Object invokeSuspend(Object dataResult) {
        this.result = dataResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
