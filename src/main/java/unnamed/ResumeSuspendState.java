/*
 * Suspension state for a call to RoomDatabaseUtil.runWithTransaction: it keeps the captured values
 * and the label between suspension and resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSuspendState extends ContinuationImpl {
    public Object receiver;
    public Callback2 helper;
    public Object capturedValue;
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelState marks this call as a resume, so the callee takes its
        // saved values from this object and not from the null arguments.
        this.labelState |= Integer.MIN_VALUE;
        return RoomDatabaseUtil.runWithTransaction(null, null, null, null, this);
    }

    public ResumeSuspendState(Continuation continuation) {
        super(continuation);
    }
}
