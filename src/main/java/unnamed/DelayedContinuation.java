/*
 * Continuation that resumes RotatingDots.animate: invokeSuspend records the resumed value and
 * calls animate again with zero arguments and this object, leaving timeoutMillis, startX and
 * startY for animate to read.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedContinuation extends ContinuationImpl {
    public int label;
    public long timeoutMillis;
    public float startX;
    public float startY;
    public Object result;
    public final RotatingDots owner;

    public DelayedContinuation(RotatingDots dots, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = dots;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stored before re-entry so animate can read the value this continuation was resumed with.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumed call. This method reports whatever
        // animate returns.
        return this.owner.animate(0L, 0.0F, 0.0F, this);
    }
}
