/*
 * Tracks the latest frame time and the refresh period of display 0. start registers for display
 * changes, queues a frame callback and reads the refresh rate. doFrame records each frame time and
 * posts itself again 500 ms later, so sampling goes on at a low rate until stop. stop unregisters,
 * removes the callback and sets both fields to the same sentinel used when the rate cannot be
 * read.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class DisplayRefreshTracker extends DisplayMonitor implements Choreographer.FrameCallback {
    @Override
    public final void doFrame(final long frameTimeNanos) {
        this.lastFrameTimeNanos = frameTimeNanos;
        // Removing before posting again keeps at most one pending registration of this callback.
        this.choreographer.removeFrameCallback(this);
        this.choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final void start() {
        displayManager.registerDisplayListener(this, ArrayUtils2.currentHandler());
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallback(this);
        Display display = displayManager.getDisplay(0);
        long periodNanos;
        if (display != null) {
            // The period is one second in nanoseconds divided by the rate. At 60 Hz, 1E09 / 60
            // gives about 16666666.7, which the cast truncates to 16666666 ns.
            periodNanos = (long) (1E09 / display.getRefreshRate());
        } else {
            LogUtils.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            periodNanos = -9223372036854775807L;
        }
        refreshPeriodNanos = periodNanos;
    }

    @Override
    public final void stop() {
        displayManager.unregisterDisplayListener(this);
        choreographer.removeFrameCallback(this);
        lastFrameTimeNanos = -9223372036854775807L;
        refreshPeriodNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(final int displayId) {
        // Only changes to display 0 are handled. The callback is restarted and the period read
        // again, so a rate change is picked up.
        if (displayId == 0) {
            choreographer.removeFrameCallback(this);
            choreographer.postFrameCallback(this);
            Display display = displayManager.getDisplay(0);
            long periodNanos;
            if (display != null) {
                periodNanos = (long) (1E09 / display.getRefreshRate());
            } else {
                LogUtils.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                periodNanos = -9223372036854775807L;
            }
            refreshPeriodNanos = periodNanos;
        }
    }

    public DisplayRefreshTracker(Choreographer choreographer, DisplayManager manager, byte mode) {
        super(choreographer, manager, mode);
    }
}
