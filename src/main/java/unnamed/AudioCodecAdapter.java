/*
 * Declares what a codec wrapper must offer: dequeuing, filling and queuing input and output
 * buffers, flushing, format queries, surface, volume and parameter changes, seeking, tag data, and
 * start and release. Only two methods have defaults.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.exoplayer.audio.AudioSink;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface AudioCodecAdapter {
    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void flush();

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(long j, int i, int i2, int i3);

    void queueSecureInputBuffer(int index, CryptoInfoHolder info, long j, int i);

    void release();

    void releaseOutputBuffer(int index);

    void setListener(FrameListener onFrameRenderedListener, Handler handler);

    void setParameters(Bundle params);

    void setOutputSurface(Surface surface);

    void setVolume(int volume);

    void start();

    /**
     * The default runs the task at once on the calling thread and adds no handling of its own, so
     * any InitializationException reaches the caller unchanged.
     */
    default void runSafely(ThrowingRunnable runnable) throws AudioSink.InitializationException {
        runnable.run();
    }

    void seekTo(int timeUs, long presentationTimeUs);

    /**
     * Unless overridden, every format is reported as unsupported.
     */
    default boolean supportsFormat(MultiTypeWrapper mimeType) {
        return false;
    }

    void setTags(ArrayList tags);

    void setSupplementaryData(ArrayList data);
}
