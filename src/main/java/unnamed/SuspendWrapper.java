/*
 * Continuation frame for DataStoreHolder.loadData: on resume it stores the result and re-enters
 * loadData with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public BoxedInt context;
    public final DataStoreHolder owner;
    public int label;

    public SuspendWrapper(DataStoreHolder dataStoreHolder, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = dataStoreHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells loadData that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return owner.loadData(null, false, this);
    }
}
