/*
 * Continuation for DataStoreHolder.resolve; its fields keep that function's locals across
 * suspensions. invokeSuspend stores the result, sets the sign bit of label to mark a resumption,
 * and calls resolve(false, this) again.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation7 extends ContinuationImpl {
    public final DataStoreHolder owner;
    public int label;
    public Object result;
    public AdRef adRef;
    public Object lastValue;
    public Serializable serialValue;
    public boolean flagged;
    public int stage;
    public Object firstResult;

    public OwnerContinuation7(DataStoreHolder dataStoreHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(false, this);
    }
}
