/*
 * Continuation for suspending calls to RestorationOverlayNode.hashState. When it resumes,
 * invokeSuspend records the result and calls hashState again with null and this object, and
 * hashState continues from the step held in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public ScrollToIndexAction owner;
    public Object result;
    public int label;
    public final RestorationOverlayNode delegate;

    public SuspendContinuation14(final RestorationOverlayNode delegate, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit lets hashState tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return delegate.hashState(null, this);
    }
}
