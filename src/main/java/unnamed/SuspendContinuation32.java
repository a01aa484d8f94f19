/*
 * Carries the state of one suspended awaitBitmap call on its AdjustRenderDelegate. invokeSuspend
 * stores the resumed result, sets the sign bit of label, and calls awaitBitmap again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation32 extends ContinuationImpl {
    public AdRef adRef;
    public Object result;
    public int label;
    public final AdjustRenderDelegate delegate;

    public SuspendContinuation32(AdjustRenderDelegate adjustRenderDelegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = adjustRenderDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = Integer.MIN_VALUE | this.label;
        return this.delegate.awaitBitmap(this);
    }
}
