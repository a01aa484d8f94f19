/*
 * Holds the resume state of a suspended PixelationProcessor.processSuspend call: invokeSuspend
 * stores the resumed value in result, sets the sign bit of label, and re-enters processSuspend
 * with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState6 extends ContinuationImpl {
    public final PixelationProcessor processor;
    public int label;
    public Object result;

    public ContinuationState6(PixelationProcessor pixelationProcessor, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.processor = pixelationProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.processSuspend(null, null, 0, this);
    }
}
