/*
 * Tells the platform which frame rate a video surface will show, derived from the media frame rate
 * and the playback speed. It also holds frame counters and timing fields that the reset methods
 * return to their initial state. Frame-rate calls act only on API 30 and later, with a valid
 * surface and an enabled strategy. Updates push a rate only when it changed or is forced, and
 * clears drop it to zero only when one is set. Each update and clear has a plain and a compat
 * variant that differ only in which SurfaceFrameRates call they make.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Surface;

public final class VideoFrameRateController {

    public final Context context;

    // Integer.MIN_VALUE turns frame-rate changes off.
    public int frameRateStrategy;

    public boolean started;

    public float playbackSpeed;

    // -1 when the media frame rate is unknown.
    public float mediaFrameRate;

    public boolean pendingUpdate;

    public Surface surface;

    /**
     * The rate last sent to the surface, 0 when none; comparing against it avoids repeated
     * platform calls.
     */
    public float playbackFrameRate;

    public long frameCount;

    public long lastFrameCount;

    public long pendingFrameNumber;

    public long vsyncDurationNs;

    public long lastReleaseTimeNs;

    public long lastFrameNumber;

    public long vsyncOffsetNs;

    public long lastAdjustedReleaseTimeNs;

    public DisplayManager.DisplayListener displayListener;

    public VideoFrameRateController(Context context) {
        this.context = context;
        this.playbackSpeed = 1.0f;
        this.frameRateStrategy = 0;
    }

    public void clearFrameRate() {
        // Skips the call when the rate is already 0, so clearing twice reaches the platform only
        // once.
        if (Build.VERSION.SDK_INT >= 30 && this.surface != null && this.frameRateStrategy != Integer.MIN_VALUE && this.playbackFrameRate != 0.0f) {
            if (this.surface.isValid()) {
                this.playbackFrameRate = 0.0f;
                SurfaceFrameRates.setFrameRate(this.surface, 0.0f);
            }
        }
    }

    public void resetFrameTracking() {
        this.lastFrameNumber = -1;
        this.pendingFrameNumber = -1;
        // Long.MIN_VALUE + 1 marks that no release time is set yet, and -1 marks that no frame
        // number is set.
        this.lastReleaseTimeNs = -9223372036854775807L;
        this.frameCount = 0;
        this.lastFrameCount = 0;
    }

    public void updateFrameRate(boolean force) {
        if (Build.VERSION.SDK_INT >= 30 && this.surface != null && this.frameRateStrategy != Integer.MIN_VALUE) {
            if (this.surface.isValid()) {
                float f = 0.0f;
                // The surface gets the rate the viewer sees: 30 fps media at speed 2 gives 60. A
                // controller that has not started, or an unknown media rate, gives 0, which clears
                // any rate.
                if (this.started && this.mediaFrameRate != -1.0f) {
                    f = this.mediaFrameRate * this.playbackSpeed;
                }
                // force resends the rate even when it is unchanged.
                if (force || this.playbackFrameRate != f) {
                    this.playbackFrameRate = f;
                    SurfaceFrameRates.setFrameRate(this.surface, f);
                }
            }
        }
    }

    /**
     * Performs exactly the same resets as resetFrameTracking.
     */
    public void resetFrameTrackingForStream() {
        this.lastFrameNumber = -1;
        this.pendingFrameNumber = -1;
        this.lastReleaseTimeNs = -9223372036854775807L;
        this.frameCount = 0;
        this.lastFrameCount = 0;
    }

    public void updateFrameRateCompat(boolean force) {
        if (Build.VERSION.SDK_INT >= 30 && this.surface != null && this.frameRateStrategy != Integer.MIN_VALUE) {
            if (this.surface.isValid()) {
                float f = 0.0f;
                if (this.started && this.mediaFrameRate != -1.0f) {
                    f = this.playbackSpeed * this.mediaFrameRate;
                }
                if (force || this.playbackFrameRate != f) {
                    this.playbackFrameRate = f;
                    // Same rate logic as updateFrameRate, sent through the compat setter instead.
                    SurfaceFrameRates.setFrameRateCompat(this.surface, f);
                }
            }
        }
    }

    public void clearFrameRateCompat() {
        if (Build.VERSION.SDK_INT >= 30 && this.surface != null && this.frameRateStrategy != Integer.MIN_VALUE && this.playbackFrameRate != 0.0f) {
            if (this.surface.isValid()) {
                this.playbackFrameRate = 0.0f;
                SurfaceFrameRates.setFrameRateCompat(this.surface, 0.0f);
            }
        }
    }
}
