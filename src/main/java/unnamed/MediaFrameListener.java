/*
 * Callback receiving a frame's presentation time, release time and both format descriptions.
 */
package unnamed;

import android.media.MediaFormat;

public interface MediaFrameListener {
    void onFrame(long presentationTimeUs, long releaseTimeNs, androidx.media3.common.Format format, MediaFormat mediaFormat);
}
