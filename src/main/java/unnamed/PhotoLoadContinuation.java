/*
 * Saved state for a suspended BannerLoader.load call. The fields keep load's locals across
 * suspension, and invokeSuspend re-enters load with this object so it can continue.
 */
package unnamed;

import com.telsatec.aicore.api.load.BannerLoader;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhotoLoadContinuation extends ContinuationImpl {
    public BannerApi L$0;
    public List L$1;
    public boolean Z$0;
    public Object result;
    public int label;

    public PhotoLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so load continues from the saved
        // label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return BannerLoader.load(null, false, this);
    }
}
