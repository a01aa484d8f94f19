/*
 * Suspended state for ImageSourceDecoder.decode. Resuming stores the result, sets the sign bit of
 * label to mark a resume, and calls decode again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState6 extends ContinuationImpl {

    public DecodeSession session;
    public Object result;
    public int label;
    public final ImageSourceDecoder owner;

    public SuspendState6(ImageSourceDecoder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.decode(this);
    }
}
