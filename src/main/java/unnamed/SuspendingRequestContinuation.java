/*
 * Continuation used by CallFactoryNetworkClient.executeClosing. Its fields hold the callback,
 * state, result and label between suspensions, and invokeSuspend stores the result, sets the
 * label's top bit and re-enters that method.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class SuspendingRequestContinuation extends x93 {
    public Function2 callback;
    public Object state;
    public Object result;
    public int label;

    public SuspendingRequestContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = CallFactoryNetworkClient.executeClosing(null, null, null, this);
        return outcome;
    }
}
