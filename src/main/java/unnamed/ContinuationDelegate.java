/*
 * Wraps a CancellableContinuation3 on behalf of a Flow3 owner and passes most calls straight
 * through, while the two resume steps also clear the owner's slot through Flow3.ownerUpdater.
 * tryResume is the attempt and completeResume the follow-through. Both cast the value to Unit, so
 * any other value fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;


import androidx.compose.runtime.internal.ComposableLambda;

public final class ContinuationDelegate implements CancellableContinuation2, ItemCallback {
    public final Flow3 owner;
    public final CancellableContinuation3 continuation;

    public ContinuationDelegate(Flow3 flow3, CancellableContinuation3 cancellableContinuation3) {
        this.owner = flow3;
        this.continuation = cancellableContinuation3;
    }

    @Override
    public final void onItem(Item item, int i) {
        this.continuation.onItem(item, i);
    }

    @Override
    public final KeyFormat tryResume(Object obj, ComposableLambda composableLambda3) {
        Unit unit = (Unit) obj;
        Flow3 flow3 = this.owner;
        KeyFormat token = this.continuation.tryResumeWith(unit, new BodyTaskCallback(flow3, this));
        // The owner slot is cleared only when a non-null token comes back; on null it is left
        // untouched and the null is returned to the caller.
        if (token != null) {
            Flow3.ownerUpdater.set(flow3, null);
        }
        return token;
    }

    @Override
    public Callback2 getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final boolean cancel(Throwable th) {
        return this.continuation.cancel(th);
    }

    @Override
    public final boolean isActive() {
        return this.continuation.getState() instanceof IncompleteState;
    }

    @Override
    public final void completeResume(Object obj, ComposableLambda composableLambda3) {
        Unit unit = (Unit) obj;
        // The owner is cleared before resuming, so code run by the resume already sees the slot
        // empty.
        Flow3.ownerUpdater.set(this.owner, null);
        this.continuation.resumeImpl(unit, this.continuation.resumeMode, new SwitchLambda4(new Predicate(this.owner, this, (byte) 9), (byte) 9));
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }

    @Override
    public final void resume(Object obj) {
        this.continuation.resume(obj);
    }
}
