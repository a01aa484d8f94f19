/*
 * A coroutine continuation for MuscleCacheUi.checkCacheAvailable. The session field carries a
 * CacheSession across suspension, and each resume re-enters that function with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public CacheSession session;
    public Object result;
    public int label;

    public ResultContinuation3(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered function that it is resuming rather
        // than starting fresh. The null arguments are not used on that path.
        this.label |= Integer.MIN_VALUE;
        return MuscleCacheUi.checkCacheAvailable(null, null, this);
    }
}
