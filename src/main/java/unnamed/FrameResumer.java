/*
 * Bridges a Choreographer frame to a suspended caller: when the frame arrives it runs block with
 * the frame time and resumes continuation with block's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.Choreographer;

public final class FrameResumer implements Choreographer.FrameCallback
{
    public final CancellableContinuation3 continuation;
    public final Function1 block;
    
    public FrameResumer(final CancellableContinuation3 continuation, final FrameAwaitContext frameAwaitContext, final Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }
    
    @Override
    public final void doFrame(final long n) {
        final Function1 block = this.block;
        Object o;
        try {
            o = block.invoke(n);
        }
        catch (Throwable e) {
            // Catching Throwable means the continuation is resumed even when block throws, with a
            // Failure wrapping the exception, so the waiting caller is not left suspended.
            o = new Failure(e);
        }
        this.continuation.resumeWith(o);
    }
}
