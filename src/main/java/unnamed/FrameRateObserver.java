/*
 * Tracks display frame timing through Choreographer vsync callbacks. start listens for display
 * changes and posts a vsync callback. Each onVsync records the frame time and the interval between
 * the first two frame timelines, then schedules a FrameRunnable 500 ms later. stop removes the
 * display listener, clears pending work and resets both timing fields.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class FrameRateObserver extends BaseFrameRateObserver implements Choreographer.VsyncCallback {
    public final Handler handler = ArrayUtils2.mainHandler();

    public FrameRateObserver(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager, (byte) 1);
    }

    @Override
    public final void start() {
        displayManager.registerDisplayListener(this, ArrayUtils2.mainHandler());
        // The callback is removed before it is posted, so at most one vsync callback from this
        // object is pending.
        choreographer.removeVsyncCallback(this);
        choreographer.postVsyncCallback(this);
    }

    @Override
    public final void stop() {
        displayManager.unregisterDisplayListener(this);
        handler.removeCallbacksAndMessages((Object) null);
        choreographer.removeVsyncCallback(this);
        // Both fields go back to the same value onVsync stores when no interval can be measured.
        this.lastFrameTimeNanos = -9223372036854775807L;
        this.frameIntervalNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int i) {
        // Only a change to display id 0 restarts the vsync sampling.
        if (i == 0) {
            handler.removeCallbacksAndMessages((Object) null);
            choreographer.removeVsyncCallback(this);
            choreographer.postVsyncCallback(this);
        }
    }

    @Override
    public final void onVsync(Choreographer.FrameData frameData) {
        this.lastFrameTimeNanos = frameData.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
        if (frameTimelines.length >= 2) {
            // Example: timelines presenting at 1,000,000 ns and 17,666,667 ns give an interval of
            // 16,666,667 ns.
            long expectedPresentationTimeNanos = frameTimelines[1].getExpectedPresentationTimeNanos() - frameTimelines[0].getExpectedPresentationTimeNanos();
            // A zero difference is stored as the same marker used when fewer than two timelines
            // are available.
            if (expectedPresentationTimeNanos == 0) {
                expectedPresentationTimeNanos = -9223372036854775807L;
            }
            this.frameIntervalNanos = expectedPresentationTimeNanos;
        } else {
            this.frameIntervalNanos = -9223372036854775807L;
        }
        Handler handler = this.handler;
        // Anything still pending on this handler is cleared first, so only the FrameRunnable from
        // the latest vsync runs.
        handler.removeCallbacksAndMessages((Object) null);
        handler.postDelayed(new FrameRunnable(this), 500L);
    }
}
