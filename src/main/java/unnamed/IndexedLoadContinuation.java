/*
 * Keeps the state of a suspended IndexedLoader.r call. On resume, invokeSuspend records the
 * result, sets the label's sign bit and calls r again with null, zero and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedLoadContinuation extends ContinuationImpl {

    public final IndexedLoader owner;
    public Object result;
    public int label;

    public IndexedLoadContinuation(IndexedLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int l = this.label;
        this.label = l | Integer.MIN_VALUE;
        IndexedLoader owner = this.owner;
        return owner.r(null, 0, this);
    }
}
