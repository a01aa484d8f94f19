/*
 * Resumes StrokeController.createRenderer after a suspension: invokeSuspend saves the resumed
 * value in result, sets the top bit of label while keeping its low bits, and calls createRenderer
 * again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StrokeController strokeController;

    public ChannelContinuation(StrokeController strokeController, ContinuationImpl continuation) {
        super(continuation);
        this.strokeController = strokeController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        this.label = Integer.MIN_VALUE | i;
        return this.strokeController.createRenderer(null, this);
    }
}
