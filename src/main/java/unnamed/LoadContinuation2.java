/*
 * Holds the suspended state of Loader.load: saved locals, the last result and the resume label. On
 * resume it stores the result, sets the label's sign bit and calls load again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public final class LoadContinuation2 extends ContinuationImpl {
    public long $minInterval;
    public Function0 $onResult;
    public LoadRequest L$0;
    public Object result;
    public int label;
    public final Loader this$0;

    public LoadContinuation2(Loader loader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0L, null, this);
    }
}
