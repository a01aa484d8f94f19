/*
 * Continuation frame whose public fields keep values across suspension points of a suspending call
 * made through ContinuationExtensions.c.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class SuspendStateMachine7 extends ContinuationImpl {
    public Flow3 flow;
    public Job job;
    public boolean done;
    public float scaleX;
    public float scaleY;
    public float offset;
    public long startTime;
    public int index;
    public int size;
    public Object result;
    public int label;

    public SuspendStateMachine7(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the sign bit of label, then calls c again with this frame
        // as its continuation.
        this.label |= Integer.MIN_VALUE;
        return ContinuationExtensions.c(null, false, null, this);
    }
}
