/*
 * Presents a ResumeSuspendState as a continuation with a separately supplied context. Resumption
 * and caller-frame lookups go straight to the wrapped state, while getContext returns the given
 * context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationFrameWrapper implements Continuation, CoroutineFrame2 {
    public final ResumeSuspendState continuation;
    public final Callback2 context;

    public ContinuationFrameWrapper(ResumeSuspendState continuation, Callback2 context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final CoroutineFrame2 getCallerFrame() {
        return continuation;
    }

    @Override
    public Callback2 getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        // Results pass through unchanged, with no handling added by the wrapper.
        continuation.resumeWith(result);
    }
}
