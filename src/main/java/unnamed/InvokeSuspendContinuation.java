/*
 * Continuation for StrokeController.hashState. On resume it stores the result, sets the top bit of
 * label and calls hashState again, passing itself so that call can read state, result and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public KeyedMapSourceState state;
    public Object result;
    public int label;
    public final StrokeController controller;

    public InvokeSuspendContinuation(StrokeController controller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.hashState(null, this);
    }
}
