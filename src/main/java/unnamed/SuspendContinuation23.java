/*
 * Continuation for AlbumSelectionState.handle; it holds the two locals saved across suspension
 * plus the label and the result. invokeSuspend stores the result, sets the sign bit of label so
 * that handle treats the call as a resumption, and re-enters handle with null arguments and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation23 extends ContinuationImpl {
    public InputPolicy first;
    public ContinuationLambda second;
    public Object result;
    public int label;
    public final AlbumSelectionState owner;

    public SuspendContinuation23(AlbumSelectionState albumSelectionState, Continuation continuation) {
        super(continuation);
        this.owner = albumSelectionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
