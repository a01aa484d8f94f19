/*
 * Contract for a frame sink. A caller configures a TrackFormat, queues frames with timestamps and
 * callbacks, directs output to a Surface, and controls the sink with start, stop, flush, reset and
 * release.
 */
package unnamed;

import android.view.Surface;

import com.google.android.gms.internal.ads.zzafj;

import java.util.List;

public interface VideoSink {
    void setListener(SinkListener listener);

    void setFrameListener(FrameListener listener);

    /**
     * This method is the only one declared to throw a checked exception, zzafj, so callers must
     * handle it on every update.
     */
    void update(long position, long elapsedTime) throws zzafj;

    boolean configure(TrackFormat format);

    void setOutputSurface(Surface surface, SurfaceSize size);

    void onInputChanged(TrackFormat format, long offset, int type, List effects);

    /**
     * Returns a boolean, so a caller can learn whether the frame was accepted.
     */
    boolean queueFrame(long timestamp, FrameCallback callback);

    void setMode(int mode);

    void setEffects(List effects);

    void setOffset(long offset);

    void start();

    void stop();

    boolean isReady();

    void flush();

    void setEnabled(boolean enabled);

    boolean checkReady(boolean rendererReady);

    void release();

    boolean isEnded();

    Surface getInputSurface();

    void setPlaybackSpeed(float speed);

    void signalEndOfInput();

    void reset();

    void setRenderFirstFrame(boolean renderFirstFrame);

    void clearOutputSurface();
}
