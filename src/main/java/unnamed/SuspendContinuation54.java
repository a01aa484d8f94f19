/*
 * Holds ActionGate.execute's state across suspension: a saved argument, two ints, the result and
 * flags.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation54 extends ContinuationImpl {
    public GateArgument savedArgument;
    public int savedFirstInt;
    public int savedSecondInt;
    public Object result;
    public int flags;
    public final ActionGate owner;

    public SuspendContinuation54(ActionGate actionGate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags, then re-enters execute with null and zero arguments plus this
        // object.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, 0, null, this);
    }
}
