/*
 * Resumes SmearRegionDetector.detectAsync after a suspension: it stores the result, sets the sign
 * bit of label to mark a resumed call, and calls detectAsync again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation3 extends ContinuationImpl {
    public final SmearRegionDetector owner;
    public Object result;
    public int label;

    public RetryContinuation3(SmearRegionDetector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.detectAsync(false, null, this);
    }
}
