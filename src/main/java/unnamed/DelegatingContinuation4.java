/*
 * Coroutine continuation that resumes DiscountStrategyImpl.handleGoods: invokeSuspend stores the
 * resumed result, marks the label and calls handleGoods again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DiscountStrategyImpl owner;

    public DelegatingContinuation4(DiscountStrategyImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption, so handleGoods restores its saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object object2 = this.owner.handleGoods(null, null, this);
        return object2;
    }
}
