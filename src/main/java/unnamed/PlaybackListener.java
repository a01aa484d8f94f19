/*
 * Callbacks for playback: end, an error message with its exception, progress in ms, resolution and
 * timestamp changes, and I/O errors.
 */
package unnamed;

import java.io.IOException;

public interface PlaybackListener {

    void onEnded();

    void onErrorMessage(String message, Exception e);

    void onProgress(int ms);

    void onResolutionChanged(int width, int height);

    void onTimestampChanged(long timestampUs, boolean isInFrameRange);

    void onIoError(IOException e);
}
