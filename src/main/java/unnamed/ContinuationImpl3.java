/*
 * Resumption object for a suspending DataStoreHolder operation. invokeSuspend saves the incoming
 * result, sets label's top bit and re-enters suspendOrRun, passing this object, whose fields hold
 * the step state between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3
    extends ContinuationImpl {

    public ContinuationImpl3(DataStoreHolder
                                         owner, Continuation completion) {
        super(completion);

        coroutineOwner = owner;
    }

    public Object result;

    public int label;

    public final DataStoreHolder coroutineOwner;

    public Setting helper;

    public DataStoreHolder holder;

    public boolean flag;

    @Override
    public final Object invokeSuspend(Object
                                              invokeSuspend) {
        result = invokeSuspend;

        label |= 0x80000000;

        return coroutineOwner.suspendOrRun(false, this);
    }
}
