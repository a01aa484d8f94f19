/*
 * Continuation for PagedCursorLoader.loadInitial. invokeSuspend stores the resumed result, sets
 * label's sign bit and calls loadInitial again with null and this continuation, so the suspended
 * call resumes where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation19 extends ContinuationImpl {
    public FlowState state;
    public Object result;
    public final PagedCursorLoader loader;
    public int label;

    public ResumeContinuation19(PagedCursorLoader pagedCursorLoader, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.loader = pagedCursorLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadInitial(null, this);
    }
}
