/*
 * Continuation frame for the suspending CommodityRepository.loadCommodities. On resume it stores
 * the result and calls loadCommodities again with this frame. It returns the suspension marker
 * unchanged, or wraps a finished value in Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HairFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommodityRepository owner;

    public HairFlowContinuation(CommodityRepository commodityRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = commodityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HairFlowContinuation hairFlowContinuation = this;
        hairFlowContinuation.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so loadCommodities continues
        // from the saved label instead of starting a fresh frame.
        hairFlowContinuation.label |= Integer.MIN_VALUE;
        Object loadCommodities = CommodityRepository.loadCommodities(hairFlowContinuation.owner, hairFlowContinuation);
        if (loadCommodities == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadCommodities;
        }
        return new Result2(loadCommodities);
    }
}
