/*
 * Continuation for ResolutionEnhanceFragment.runEnhancement. On resume it stores the incoming
 * value and calls that method again, passing null and itself as the continuation.
 */
package unnamed;

import com.ralbenex.commont.source.ImageSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageSourceContinuation extends ContinuationImpl {
    public final ResolutionEnhanceFragment owner;
    public Object resultValue;
    public ImageSource imageSource;
    public int suspendLabel;

    public ImageSourceContinuation(ResolutionEnhanceFragment owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object object) {
        resultValue = object;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of the
        // label; for example, 1 becomes 0x80000001.
        suspendLabel |= Integer.MIN_VALUE;
        return owner.runEnhancement(null, this);
    }
}
