/*
 * Drives one view's transition on a timer. The constructor registers the animator in the shared
 * state's list. Each advance call moves progress by elapsed milliseconds times scale, passes the
 * interpolated value to ViewMotion.interpolate, and invalidates the MotionLayout to ask for
 * another frame. Progress runs toward 1 while running is false and back toward 0 after reverse. At
 * either end, the view's start and end tags are updated and the animator is queued on
 * state.removals rather than removed here.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

public final class TransitionAnimator {
    public final int duration;
    public final int endTag;
    public final FrameCache helper = new FrameCache((byte) 1);
    public final Interpolator interpolator;
    /**
     * Time of the previous step. Each advance measures from it, and reverse resets it.
     */
    public long lastNanos;
    public boolean oneShot = false;
    /**
     * Raw linear position, clamped to [0, 1]. Only the copy passed to the view goes through the
     * interpolator.
     */
    public float progress;
    public boolean running = false;
    /**
     * Progress per millisecond. An initial duration of 300 gives 1/300, so a 16 ms frame adds
     * about 0.053.
     */
    public float scale;
    public final TaskSource2 state;
    public final int startTag;
    public final ViewMotion viewState;
    public final Rect bounds = new Rect();

    public TransitionAnimator(TaskSource2 state, ViewMotion viewState, int initialDuration, int duration, int mode, Interpolator interpolator, int startTag, int endTag) {
        float initialScale;
        this.state = state;
        this.viewState = viewState;
        this.duration = duration;
        this.lastNanos = System.nanoTime();
        ArrayList animators = (ArrayList) state.animators;
        if (animators == null) {
            animators = new ArrayList<>();
            state.animators = animators;
        }
        animators.add(this);
        this.interpolator = interpolator;
        this.startTag = startTag;
        this.endTag = endTag;
        // mode 3 keeps the animator registered after it reaches the end
        if (mode == 3) {
            this.oneShot = true;
        }
        // A zero duration becomes Float.MAX_VALUE, so any nonzero elapsed time pushes progress
        // straight to its clamp.
        if (initialDuration == 0) {
            initialScale = Float.MAX_VALUE;
        } else {
            initialScale = 1.0f / initialDuration;
        }
        this.scale = initialScale;
        // The first step runs at once. lastNanos was just set, so elapsed is tiny and progress
        // barely moves unless the duration was 0.
        advance();
    }

    public final void advance() {
        boolean running = this.running;
        int endTag = this.endTag;
        int startTag = this.startTag;
        TimeInterpolator interpolator = this.interpolator;
        ViewMotion viewState = this.viewState;
        TaskSource2 state = this.state;
        if (running) {
            long nanoTime = System.nanoTime();
            long elapsed = nanoTime - this.lastNanos;
            this.lastNanos = nanoTime;
            // elapsed * 1e-06 turns nanoseconds into milliseconds before scaling.
            float position = this.progress - (float) (elapsed * 1e-06) * this.scale;
            this.progress = position;
            if (position < 0.0f) {
                this.progress = 0.0f;
                position = 0.0f;
            }
            float interpolated = interpolator != null ? interpolator.getInterpolation(position) : position;
            View view = viewState.view;
            boolean stillMoving = viewState.interpolate(interpolated, nanoTime, this.helper, view);
            // At 0 the backward branch queues removal whatever oneShot holds.
            if (this.progress <= 0.0f) {
                // A tag of -1 means none. Otherwise the start tag receives the finish time and the
                // end tag is cleared.
                if (startTag != -1) {
                    viewState.view.setTag(startTag, Long.valueOf(System.nanoTime()));
                }
                if (endTag != -1) {
                    viewState.view.setTag(endTag, null);
                }
                ((ArrayList) state.removals).add(this);
            }
            // Keeps asking for frames while progress is above 0 or the view still reports motion.
            if (this.progress > 0.0f || stillMoving) {
                ((MotionLayout) state.layout).invalidate();
                return;
            }
        } else {
            long nanoTime = System.nanoTime();
            long elapsed = nanoTime - this.lastNanos;
            this.lastNanos = nanoTime;
            float current = this.progress;
            float position = (float) (elapsed * 1e-06) * this.scale + current;
            this.progress = position;
            if (position >= 1.0f) {
                this.progress = 1.0f;
                position = 1.0f;
            }
            float interpolated = interpolator != null ? interpolator.getInterpolation(position) : position;
            View view = viewState.view;
            boolean stillMoving = viewState.interpolate(interpolated, nanoTime, this.helper, view);
            if (this.progress >= 1.0f) {
                if (startTag != -1) {
                    viewState.view.setTag(startTag, Long.valueOf(System.nanoTime()));
                }
                if (endTag != -1) {
                    viewState.view.setTag(endTag, null);
                }
                if (!this.oneShot) {
                    ((ArrayList) state.removals).add(this);
                }
            }
            if (this.progress < 1.0f || stillMoving) {
                ((MotionLayout) state.layout).invalidate();
                return;
            }
        }
    }

    /**
     * Switches advance to the backward branch. A duration of -1 keeps the current scale, 0 becomes
     * Float.MAX_VALUE, and any other value gives 1/duration. lastNanos is reset so time before
     * this call is not counted.
     */
    public final void reverse() {
        float reverseScale;
        this.running = true;
        if (this.duration != -1) {
            reverseScale = this.duration == 0 ? Float.MAX_VALUE : 1.0f / this.duration;
        } else {
            reverseScale = this.scale;
        }
        this.scale = reverseScale;
        ((MotionLayout) this.state.layout).invalidate();
        this.lastNanos = System.nanoTime();
    }
}
