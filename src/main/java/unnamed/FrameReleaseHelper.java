/*
 * Tracks display vsync timing for frame release. start subscribes to display changes and
 * Choreographer frames, doFrame records each frame time and re-arms itself, and stop undoes both
 * and clears the stored times. The frame duration comes from display 0's refresh rate and is
 * recomputed whenever that display changes.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;
import android.view.Display;

public final class FrameReleaseHelper extends FrameReleaseHelperBase implements Choreographer.FrameCallback {

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.vsyncTimeNanos = frameTimeNanos;
        Choreographer choreographer = this.choreographer;
        // Removing before reposting keeps at most one pending callback for this object. The repost
        // waits 500 ms, so vsyncTimeNanos is sampled about twice a second rather than on every
        // frame.
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallbackDelayed(this, 500);
    }

    @Override
    public final void start() {
        DisplayManager displayManager = this.displayManager;
        Handler handler = Strings2.createHandler(null);
        displayManager.registerDisplayListener(this, handler);
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallback(this);
        Display display = displayManager.getDisplay(0);
        long durationNanos = -9223372036854775807L;
        if (display != null) {
            // At 60 Hz this gives 1e9 / 60, truncated by the cast to 16,666,666 ns. With no
            // display, -9223372036854775807 stays, which is the same value stop writes.
            durationNanos = (long) (1.0E9d / display.getRefreshRate());
        } else {
            SearchImageKt.logWarning("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        }
        this.frameDurationNanos = durationNanos;
    }

    @Override
    public final void stop() {
        displayManager.unregisterDisplayListener(this);
        choreographer.removeFrameCallback(this);
        this.vsyncTimeNanos = -9223372036854775807L;
        this.frameDurationNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Changes to any other display id are ignored.
        if (displayId == 0) {
            choreographer.removeFrameCallback(this);
            choreographer.postFrameCallback(this);
            Display display = displayManager.getDisplay(0);
            long durationNanos = -9223372036854775807L;
            if (display != null) {
                durationNanos = (long) (1.0E9d / display.getRefreshRate());
            } else {
                SearchImageKt.logWarning("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            }
            this.frameDurationNanos = durationNanos;
        }
    }

    public FrameReleaseHelper(Choreographer choreographer, DisplayManager manager, byte kind) {
        super(choreographer, manager, kind);
    }
}
