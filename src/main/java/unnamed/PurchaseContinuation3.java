/*
 * Suspended-call frame for confirmPurchase: invokeSuspend stores the resumed result, sets the sign
 * bit of label, and calls the repository method again with null arguments, passing this frame.
 */
package unnamed;

import com.ralbenex.commont.unlockVip.Commodity;

public final class PurchaseContinuation3 extends CoroutineFrame {
    public Object result;
    public int label;
    public Commodity commodity;
    public final VipRepository repository;

    public PurchaseContinuation3(VipRepository vipRepository, CoroutineFrame completion) {
        super(completion);
        this.repository = vipRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.confirmPurchase(null, null, this);
    }
}
