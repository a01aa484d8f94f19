/*
 * Continuation frame that, on each resumption, stores the result and re-enters awaitClosed on the
 * GatedDensity.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingTask extends ContinuationImpl {
    public Object result;
    public int label;
    public final GatedDensity owner;

    public SuspendingTask(GatedDensity gatedDensity, Continuation continuation) {
        super(continuation);
        this.owner = gatedDensity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // As in SuspendContinuation58, the sign bit marks label as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitClosed(this);
    }
}
