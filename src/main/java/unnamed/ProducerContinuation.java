/*
 * Resumes MediaPipeFaceDetector.detectFirst: invokeSuspend records the result, sets the top bit of
 * stateBits, and calls detectFirst again with two null arguments and this continuation, returning
 * its result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final MediaPipeFaceDetector owner;

    public ProducerContinuation(MediaPipeFaceDetector mediaPipeFaceDetector, ContinuationImpl completion) {
        super(completion);
        owner = mediaPipeFaceDetector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        stateBits |= Integer.MIN_VALUE;
        Object detectFirst = owner.detectFirst(null, null, this);
        return detectFirst;
    }
}
