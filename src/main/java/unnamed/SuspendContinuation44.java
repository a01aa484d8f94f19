/*
 * Coroutine continuation for FallbackSearchEngine.combineResults. It keeps the resumed result and
 * the state label that the suspend function reads when it is called again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation44 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FallbackSearchEngine owner;

    public SuspendContinuation44(FallbackSearchEngine fallbackSearchEngine, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = fallbackSearchEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is the Kotlin convention that marks this call as a resumption
        // rather than a fresh call into combineResults.
        this.label |= Integer.MIN_VALUE;
        return this.owner.combineResults(null, null, 0, this);
    }
}
