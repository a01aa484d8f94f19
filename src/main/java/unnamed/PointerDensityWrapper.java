/*
 * Works as both a density converter and a continuation for one pointer-input wait. Each density
 * conversion forwards to the owning handler or its density object. awaitPointerEvent records the
 * requested pass and a fresh cancellable continuation. resumeWith takes this wrapper off the
 * owner's pending list under its lock, then resumes the continuation given at construction.
 * getCurrentEvent reads the owner's latest motion event.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

public final class PointerDensityWrapper implements DensityConverter, Continuation {
    /**
     * Same object as owner; the conversion methods go through this field.
     */
    public final PointerInputHandler delegate;
    /**
     * Replaced by each awaitPointerEvent call; this class never resumes it itself.
     */
    public CancellableContinuation3 continuation2;
    public final PointerInputHandler owner;
    public final CancellableContinuation3 continuation;
    /**
     * Starts as Main and is replaced by the pass given to each awaitPointerEvent call.
     */
    public PointerEventPass dispatcher;

    public PointerDensityWrapper(PointerInputHandler owner, CancellableContinuation3 continuation) {
        super();
        this.owner = owner;
        this.delegate = owner;
        this.continuation = continuation;
        this.dispatcher = PointerEventPass.Main;
    }

    @Override
    public final long packedPxToDp(long pxPacked) {
        return this.delegate.density.packedPxToDp(pxPacked);
    }

    @Override
    public final float spToDpValue(long sp) {
        return this.delegate.density.spToDpValue(sp);
    }

    @Override
    public final long pxIntToSp(int px) {
        return this.delegate.density.pxIntToSp(px);
    }

    @Override
    public final long dpToSpPacked(float dp) {
        return this.delegate.density.dpToSpPacked(dp);
    }

    public final Object awaitPointerEvent(PointerEventPass pass, Continuation continuation) {
        // Wraps the intercepted caller so that a later resume runs on the caller's dispatcher.
        // Cancellability is set up before the continuation is stored.
        CancellableContinuation3 cancellableContinuation = new CancellableContinuation3(1, IntrinsicsKt.intercepted(continuation));
        cancellableContinuation.initCancellability();

        this.dispatcher = pass;
        this.continuation2 = cancellableContinuation;

        Object result = cancellableContinuation.getResult();

        return result;
    }

    public final MotionEvent getCurrentEvent() {
        // Prefers the owner's last event. When there is none, it falls back to the velocityTracker
        // value, and a null value there throws NullPointerException at getClass.
        MotionEvent event = this.owner.lastEvent;
        if (event != null) {
            return event;
        }

        event = (MotionEvent) this.owner.velocityTracker.getValue();
        event.getClass();

        return event;
    }

    @Override
    public final float pxIntToDp(int pixels) {
        return this.delegate.density.pxIntToDp(pixels);
    }

    @Override
    public final float pxToDp(float pixels) {
        // Unlike the other conversions, pxToDp and dpToPx call the delegate itself rather than its
        // density object.
        return this.delegate.pxToDp(pixels);
    }

    @Override
    public final int dpToRoundedPx(float dp) {
        return this.delegate.density.dpToRoundedPx(dp);
    }

    @Override
    public final float dpToPx(float dp) {
        return this.delegate.dpToPx(dp);
    }

    @Override
    public Callback2 getContext() {
        // Always the shared default context, whatever the owner itself uses.
        Callback2 context = DefaultCoroutineContext.INSTANCE;

        return context;
    }

    @Override
    public final float getDensity() {
        return this.delegate.density.density;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.density.fontScale;
    }

    @Override
    public final void resumeWith(Object result) {
        PointerInputHandler owner = this.owner;
        // The removal happens under the pendingEvents lock and before resuming, so the owner no
        // longer tracks this wrapper when the waiting code continues.
        synchronized (owner.pendingEvents) {
            owner.pendingEvents.remove(this);
        }

        // Forwards the result, whether success or failure, to the continuation given at
        // construction.
        this.continuation.resumeWith(result);
    }

    @Override
    public final float spToPx(long sp) {
        return this.delegate.density.spToPx(sp);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.delegate.density.dpToSp(dp);
    }

    @Override
    public final long packedDpToPx(long dpPacked) {
        return this.delegate.density.packedDpToPx(dpPacked);
    }
}
