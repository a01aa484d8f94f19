/*
 * Coroutine state for AiImageFetcher.getFaceResult: store, key and value keep its locals across
 * suspension. invokeSuspend saves the result, sets the sign bit of label, and re-enters
 * getFaceResult with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends ContinuationImpl {
    public FaceSource store;

    public String key;

    public int label;

    public final AiImageFetcher owner;

    public Object value;
    public Object result;

    public SuspendContinuation16(AiImageFetcher aiImageFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = aiImageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getFaceResult(null, null, this);
    }
}
