/*
 * Continuation for SelectionOverlay2.invokeFirstMatchingSuspending that keeps the state machine
 * and flow between suspensions and hands itself back on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public PlaybackLambda stateMachine;
    public int resumeFlags;
    public Flow3 flow;
    public Object result;
    public final SelectionOverlay2 owner;

    public DelegatingContinuation2(SelectionOverlay2 selectionItems, ContinuationImpl completion) {
        super(completion);
        this.owner = selectionItems;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Both leading arguments are null on resume, so the owner must read its state from this
        // object.
        return this.owner.invokeFirstMatchingSuspending(null, null, this);
    }
}
