/*
 * Holds the suspended state of the fragment's waitForAd call: the value it was resumed with and
 * the label that records where execution paused.
 */
package unnamed;

import com.ralbenex.photorecover.fragment.OldPhotoRecoverFragment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OldPhotoRecoverContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OldPhotoRecoverFragment fragment;

    public OldPhotoRecoverContinuation(OldPhotoRecoverFragment oldPhotoRecoverFragment, ContinuationImpl completion) {
        super(completion);
        this.fragment = oldPhotoRecoverFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters waitForAd with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.waitForAd(null, this);
    }
}
