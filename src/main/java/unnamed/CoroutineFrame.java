/*
 * Holds the locals and resume state for a suspended JsonParser3.process call. On resume it stores
 * the result, sets the sign bit of label and calls process again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineFrame extends ContinuationImpl {
    public DragInput input;
    public BoundHolder holder;
    public AdRef adRef;
    public Object result;
    public int label;

    public CoroutineFrame(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return JsonParser3.process(null, 0L, this);
    }

}
