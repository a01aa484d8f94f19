/*
 * Continuation for the suspending BillingProductRepository.queryProducts. When resumed, it stores
 * the result, sets the label's top bit and calls queryProducts again with itself, so the call
 * resumes from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation47 extends ContinuationImpl {
    public final BillingProductRepository owner;

    public Object result;

    public int label;

    public SuspendContinuation47(final BillingProductRepository owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        int label = this.label;
        this.label = label | -2147483648;
        return this.owner.queryProducts(null, null, this);
    }
}
