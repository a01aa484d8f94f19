/*
 * Continuation frame for HairStackDetector.selectHairBean. Besides result and label, it holds
 * fallbackRepository and hair fields that nothing here touches. On resume it calls selectHairBean
 * again with this frame, returns the suspension marker unchanged, and wraps a completed value in
 * Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.ralbenex.database.bean.HairBean;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HairRepositoryContinuation extends ContinuationImpl {
    public HairStackDetector fallbackRepository;
    public HairBean hair;
    public Object result;
    public final HairStackDetector repository;
    public int label;

    public HairRepositoryContinuation(HairStackDetector repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HairRepositoryContinuation hairRepositoryContinuation = this;
        hairRepositoryContinuation.result = obj;
        // The sign bit in label flags a resumption, so selectHairBean reuses this frame instead of
        // creating a new one.
        hairRepositoryContinuation.label |= Integer.MIN_VALUE;
        Object selectHairBean = hairRepositoryContinuation.repository.selectHairBean(hairRepositoryContinuation);
        if (selectHairBean == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return selectHairBean;
        }
        return new Result2(selectHairBean);
    }
}
