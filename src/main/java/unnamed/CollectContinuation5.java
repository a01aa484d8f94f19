/*
 * Resumption frame for processInBackground: it stores the resumed value and re-enters the function
 * with null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation5 extends ContinuationImpl {
    public final PhotoEraseProcessor owner;

    public Object value;

    public int label;

    public CollectContinuation5(PhotoEraseProcessor photoEraseProcessor, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = photoEraseProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this call as a resumption, so the callee reads its saved
        // state from this object instead of from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processInBackground(null, null, this);
    }
}
