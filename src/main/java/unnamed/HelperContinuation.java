/*
 * Resume state for FilterPanelFragment.applyOperationCoroutine: invokeSuspend records the result,
 * sets the high bit of label and calls that function again with the owner fragment, a null
 * argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HelperContinuation extends ContinuationImpl {
    public FilterPanelFragment delegate;
    public FilterState state;
    public Object result;
    public int label;
    public final FilterPanelFragment owner;

    public HelperContinuation(FilterPanelFragment fragment, ContinuationImpl continuation) {
        super(continuation);
        owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return FilterPanelFragment.applyOperationCoroutine(owner, null, this);
    }
}
