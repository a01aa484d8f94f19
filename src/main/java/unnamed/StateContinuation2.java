/*
 * Carries the state of b on a DataStoreHolder across a suspension: the sink holder and Mutex
 * survive between steps. Resuming stores the result and calls b again with this object to
 * continue.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public DataStoreHolder sink;
    public int label;
    public Object result;
    public final DataStoreHolder source;
    public Mutex target;

    public StateContinuation2(DataStoreHolder dataStoreHolder, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.source = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.source.b(this);
    }
}
