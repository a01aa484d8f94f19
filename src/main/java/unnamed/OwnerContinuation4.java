/*
 * Suspended state for MosaicViewModel.initDefaultMosaic. Resuming stores the result, sets label's
 * sign bit and re-enters initDefaultMosaic. A finished result is wrapped in Result2, while the
 * suspension marker passes through unwrapped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OwnerContinuation4 extends ContinuationImpl {
    public final MosaicViewModel owner;
    public Object result;
    public int label;

    public OwnerContinuation4(MosaicViewModel mosaicViewModel, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = mosaicViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object initDefaultMosaic = this.owner.initDefaultMosaic(null, this);
        return initDefaultMosaic == CoroutineSingletons.COROUTINE_SUSPENDED ? initDefaultMosaic : new Result2(initDefaultMosaic);
    }
}
