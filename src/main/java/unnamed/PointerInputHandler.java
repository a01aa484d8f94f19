/*
 * Resumes suspended pointer handlers with MotionEvents and exposes density conversions for them.
 * Handlers are PointerDensityWrapper entries held in pendingEvents. Each dispatchPointerEvent call
 * copies them into dispatchQueue, resumes those waiting for the current pass, and clears the queue
 * again. The first dispatch launches the handler coroutine in scope. Conversions use the density
 * from the Context: pxToDp, dpToPxFloat, getDensity and getFontScale are computed here, and the
 * rest are delegated.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import kotlin.NoWhenBranchMatchedException;

public final class PointerInputHandler implements DensityConverter {
    public final DensityDelegate6 density;
    public final PointerViewConfig viewConfiguration;
    public final CoroutineScope scope;
    /**
     * dispatchPointerEvent copies this vector while holding its monitor.
     */
    public final ObjectVector pendingEvents;
    public final ObjectVector dispatchQueue;
    public final WorkerSuspendLambda callbacks;
    public final LazyValue velocityTracker;
    /**
     * Null until the first dispatch launches the coroutine.
     */
    public ErrorLoggingScope job;
    /**
     * Set only on the Initial pass.
     */
    public MotionEvent lastEvent;

    public PointerInputHandler(Context context, CoroutineScope scope, WorkerSuspendLambda callbacks) {
        context.getClass();
        this.density = DensityFactory.create(context);
        this.scope = scope;
        this.pendingEvents = new ObjectVector(0, new PointerDensityWrapper[16]);
        this.dispatchQueue = new ObjectVector(0, new PointerDensityWrapper[16]);
        this.callbacks = callbacks;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        configuration.getClass();

        // On API 34 and above, double-tap slop and minimum fling velocity come from the
        // configuration; below that, 2.0f and 16.0f are used. A fixed 30 by 30 size is passed as
        // well.
        this.viewConfiguration = new PointerViewConfig(
                ViewConfiguration.getDoubleTapTimeout(),
                ViewConfiguration.getLongPressTimeout(),
                (float) configuration.getScaledTouchSlop(),
                Build.VERSION.SDK_INT >= 34 ? ViewConfigurationApi34.getDoubleTapSlop(configuration) : 2.0f,
                DpSizeUtil.of(30.0f, 30.0f),
                configuration.getScaledMaximumFlingVelocity(),
                Build.VERSION.SDK_INT >= 34 ? ViewConfigurationApi34.getMinFlingVelocity(configuration) : 16.0f
        );

        // LazyValue over an ObjectFactory of kind 2 supplies the velocity tracker.
        ObjectFactory factory = new ObjectFactory((byte)2);
        this.velocityTracker = new LazyValue(factory, null);
    }

    public final void dispatchPointerEvent(MotionEvent event, PointerPass dispatchTime) {
        if (dispatchTime == PointerPass.Initial) {
            this.lastEvent = event;
        }

        // UNDISPATCHED runs the new coroutine on the calling thread until its first suspension,
        // before any event is delivered below.
        if (this.job == null) {
            this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SuspendLambdaBody(this, null, (byte) 12));
        }

        // Handlers registered so far are appended to the queue under the pendingEvents lock.
        synchronized (this.pendingEvents) {
            this.dispatchQueue.insertAll(this.dispatchQueue.size, this.pendingEvents);
        }

        try {
            switch (dispatchTime) {
                case Initial:
                case Final:
                    // Initial and Final resume matching handlers in registration order.
                    Object[] elements = this.dispatchQueue.elements;
                    int capacity = this.dispatchQueue.size;

                    for (int i = 0; i < capacity; ++i) {
                        PointerDensityWrapper holder = (PointerDensityWrapper) elements[i];
                        if (dispatchTime == holder.dispatcher) {
                            CancellableContinuation3 continuation = holder.continuation2;
                            if (continuation != null) {
                                // The continuation is cleared before resuming, so a handler gets
                                // no further event until it sets a new one.
                                holder.continuation2 = null;
                                continuation.resumeWith(event);
                            }
                        }
                    }

                    break;
                // Main walks from last to first and leaves through the return once the index drops
                // below zero; the finally block still runs.
                case Main:
                    ObjectVector dispatchQueue = this.dispatchQueue;

                    // The main pass visits the handlers in reverse order.
                    for (int i = dispatchQueue.size - 1; i < dispatchQueue.elements.length; --i) {
                        if (i < 0) {
                            return;
                        }
                        PointerDensityWrapper holder2 = (PointerDensityWrapper) dispatchQueue.elements[i];
                        if (dispatchTime == holder2.dispatcher) {
                            CancellableContinuation3 continuation = holder2.continuation2;
                            if (continuation != null) {
                                holder2.continuation2 = null;
                                continuation.resumeWith(event);
                            }
                        }
                    }

                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } finally {
            // Clearing makes the next call rebuild the queue from pendingEvents, even when a
            // resumed handler throws.
            this.dispatchQueue.clear();
        }

    }

    @Override
    public final long packedPxToDp(long j) {
        return this.density.packedPxToDp(j);
    }

    @Override
    public final float spToDp(long packed) {
        return this.density.spToDp(packed);
    }

    @Override
    public final long pxIntToSp(int px) {
        return this.density.pxIntToSp(px);
    }

    @Override
    public final long dpToPacked(float dp) {
        return this.density.dpToPacked(dp);
    }

    @Override
    public final float pxIntToDp(int px) {
        return this.density.pxIntToDp(px);
    }

    /**
     * Example: at density 2.75, 11 pixels are 4 dp.
     */
    @Override
    public final float pxToDp(float px) {
        return px / this.density.density;
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final int dpToPx(float dp) {
        return this.density.dpToPx(dp);
    }

    /**
     * Example: at density 2.75, 4 dp are 11.0 pixels.
     */
    @Override
    public final float dpToPxFloat(float dp) {
        return this.density.density * dp;
    }

    @Override
    public final float spToPx(long packed) {
        return this.density.spToPx(packed);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.density.dpToSp(dp);
    }

    @Override
    public final long packedDpToPx(long j) {
        return this.density.packedDpToPx(j);
    }
}
