/*
 * Suspend state for DragGestureSupport.awaitDragEvent: the L$ and F$ fields keep that function's
 * locals across a suspension, and label records where to resume. invokeSuspend stores the resumed
 * result and calls the function again with this object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState13 extends ContinuationImpl {
    public Function2 L$0;
    public PointerChange L$1;
    public ValueRef L$2;
    public PointerState L$3;
    public SlopDetector L$4;
    public float F$0;
    public Object result;
    public int label;

    public ContinuationState13(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, which is how the standard
        // Kotlin suspend layout tells a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return DragGestureSupport.awaitDragEvent(null, 0L, 0, null, this);
    }
}
