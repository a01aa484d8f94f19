/*
 * Continuation for a suspending call on HairSegmentLoader. When resumed, it stores the result,
 * flags its label and re-enters loader.provide with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public String tag;
    public Object result;
    public int label;
    public final HairSegmentLoader loader;

    public FetchContinuation2(HairSegmentLoader hairSegmentLoader, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.loader = hairSegmentLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells provide that this is a resumption of an existing call rather
        // than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.loader.provide(this);
    }
}
