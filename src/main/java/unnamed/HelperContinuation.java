package unnamed;

public final class HelperContinuation extends ContinuationImpl4 {
    public FilterPanelFragment delegate;
    public FilterState state;
    public Object result;
    public int label;
    public final FilterPanelFragment owner;

    public HelperContinuation(FilterPanelFragment fragment, ContinuationImpl4 continuation) {
        super(continuation);
        owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result, sets label's sign bit, and re-enters applyOperationCoroutine with
        // owner and this frame.
        this.result = result;
        label |= 0x80000000;
        return FilterPanelFragment.applyOperationCoroutine(owner, null, this);
    }
}
