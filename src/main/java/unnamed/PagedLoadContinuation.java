/*
 * Holds the coroutine state of a suspended call to CoroutineUtils.animateScrollToIndex, keeping
 * its locals and its resume label across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedLoadContinuation extends ContinuationImpl {
    public AlbumSelectionState state;
    public int index;
    public int label;
    public Object result;
    public int size;

    public PagedLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so the suspend function can
        // reuse this continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.animateScrollToIndex(null, 0, 0, this);
    }
}
