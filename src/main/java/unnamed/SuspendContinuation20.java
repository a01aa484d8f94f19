/*
 * Continuation used by WhitenFixLayer.computeResultBitmap: on resumption it stores the result,
 * sets the sign bit of label and calls computeResultBitmap again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation20 extends ContinuationImpl {
    public int label;
    public Object result;
    public final WhitenFixLayer this$0;

    public SuspendContinuation20(WhitenFixLayer whitenFixLayer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = whitenFixLayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.computeResultBitmap(this);
    }
}
