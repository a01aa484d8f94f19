/*
 * Adapts a MediaCodec to the AudioCodecAdapter and CodecBridge interfaces by forwarding each call
 * directly, with several interface methods mapping onto the same codec call. Input buffers are
 * always queued at offset 0, and both dequeue paths poll with a zero timeout instead of blocking.
 * On API 35 and up the codec is registered with the CodecRegistry at construction and unregistered
 * during release, and on API 30 to 32 release also stops the codec first.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class CodecAdapter implements AudioCodecAdapter, CodecBridge {
    public final MediaCodec codec;
    /**
     * Typed Object but set only from a CodecRegistry in either constructor and cast back in both
     * release methods; it may be null, which skips registration.
     */
    public final Object callback;

    @Override
    public void setFrameRenderedListener(FrameRenderCallback listener, Handler handler) {
        // The relay wraps this adapter and the listener; the codec delivers render events on the
        // given handler's thread.
        FrameRenderedRelay cb = new FrameRenderedRelay(this, listener, (byte) 1);

        codec.setOnFrameRenderedListener(cb, handler);
    }

    @Override
    public void unsubscribeVendorParameters(ArrayList list) {

        codec.unsubscribeFromVendorParameters(list);
    }

    @Override
    public void queueInputBuffer(long presentationTime, int index, int size, int flags) {

        // The arguments are reordered for MediaCodec, which takes index, offset, size, time and
        // flags; the data always starts at offset 0.
        codec.queueInputBuffer(index, 0, size, presentationTime, flags);
    }

    @Override
    public void queueSecureInputBuffer(int index, CryptoInfoHolder info, long presentationTimeUs, int flags) {

        // The offset is fixed at 0, and the crypto description comes from the holder's cryptoInfo.
        codec.queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void setParameters(Bundle bundle) {
        codec.setParameters(bundle);
    }


    @Override
    public void queueBufferFlags(long presentationTime, int index, int size, int flags) {

        codec.queueInputBuffer(index, 0, size, presentationTime, flags);
    }

    @Override
    public void subscribeVendorParams(ArrayList list) {
        codec.subscribeToVendorParameters(list);
    }

    @Override
    public void flush() {
        codec.flush();
    }

    /**
     * Registers through attachCodec on API 35 and up, while stopAndRelease unregisters through
     * detachCodec; the two-argument constructor uses addCodec, while release uses removeCodec.
     */
    public CodecAdapter(MediaCodec codec, CodecRegistry callback, boolean flag) {
        this.codec = codec;
        this.callback = callback;
        if (Build.VERSION.SDK_INT >= 35) {
            if (callback != null) {
                callback.attachCodec(codec);
            }
        }
    }

    public CodecAdapter(MediaCodec codec, CodecRegistry callback) {
        this.codec = codec;
        this.callback = callback;
        if (Build.VERSION.SDK_INT >= 35) {
            if (callback != null) {
                callback.addCodec(codec);
            }
        }
    }

    @Override
    public void queueSecureBuffer(int index, CryptoInfoHolder info,
            long presentationTimeUs, int flags) {
        MediaCodec.CryptoInfo crypto = info.cryptoInfo;
        codec.queueSecureInputBuffer(index, 0, crypto,
                presentationTimeUs, flags);
    }

    @Override
    public void applyParameters(Bundle params) {
        codec.setParameters(params);
    }

    @Override
    public void releaseOutputBuffer(int index) {

        // false returns the buffer to the codec without rendering it to the output surface.
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public void releaseOutputBufferTimed(int index, long renderTimeNs) {
        // Renders the buffer to the surface at the given system time in nanoseconds.
        codec.releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public MediaFormat outputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public void detachSurface() {

        codec.detachOutputSurface();
    }

    @Override
    public void releaseOutputBufferNow(int index) {
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public void release() {
        CodecRegistry callback = (CodecRegistry) this.callback;
        MediaCodec codec = this.codec;
        // The finally block unregisters and releases the codec even when stop throws, so a failed
        // stop cannot keep the codec alive.
        try {
            // API 30-32 need an explicit stop before release
            if (Build.VERSION.SDK_INT >= 30) {
                if (Build.VERSION.SDK_INT < 33) {
                    codec.stop();
                }
            }
        } finally {
            if (Build.VERSION.SDK_INT >= 35) {
                if (callback != null) {
                    callback.removeCodec(codec);
                }
            }
            codec.release();
        }
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A zero timeout returns at once; a negative result means no input buffer is free right
        // now.
        return codec.dequeueInputBuffer(0);
    }


    @Override
    public void flushCodec() {
        codec.flush();
    }

    /**
     * Same steps as release, except that it unregisters with detachCodec instead of removeCodec.
     */
    @Override
    public void stopAndRelease() {
        CodecRegistry callback = (CodecRegistry) this.callback;
        MediaCodec codec = this.codec;
        try {
            // API 30-32 need an explicit stop before release
            if (Build.VERSION.SDK_INT >= 30) {
                if (Build.VERSION.SDK_INT < 33) {
                    codec.stop();
                }
            }
        } finally {
            if (Build.VERSION.SDK_INT >= 35) {
                if (callback != null) {
                    callback.detachCodec(codec);
                }
            }
            codec.release();
        }
    }

    @Override
    public void setOutputSurface(Surface surface) {
        codec.setOutputSurface(surface);
    }

    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo info) {
        int r;
        // skip "output buffers changed" notices (-3)
        do {
            // Only -3 is retried; other negative codes, such as a format change or no buffer
            // ready, go back to the caller.
            r = codec.dequeueOutputBuffer(info, 0);
        } while (r == -3);
        return r;
    }

    @Override
    public MediaFormat currentOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public void detachOutputSurface() {
        codec.detachOutputSurface();
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return codec.getOutputBuffer(index);
    }

    @Override
    public int tryDequeueInputIndex() {
        return codec.dequeueInputBuffer(0);
    }

    @Override
    public void setVideoScalingMode(int mode) {
        codec.setVideoScalingMode(mode);
    }

    @Override
    public void subscribeVendorParameters(ArrayList list) {
        codec.subscribeToVendorParameters(list);
    }

    @Override
    public void attachOutputSurface(Surface s) {
        codec.setOutputSurface(s);
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return codec.getInputBuffer(index);
    }

    @Override
    public ByteBuffer inputBuffer(int index) {
        return codec.getInputBuffer(index);
    }

    @Override
    public ByteBuffer outputBuffer(int index) {
        return codec.getOutputBuffer(index);
    }

    @Override
    public int dequeueOutputIndex(MediaCodec.BufferInfo info) {
        int r;
        // skip "output buffers changed" notices (-3)
        do {
            r = codec.dequeueOutputBuffer(info, 0);
        } while (r == -3);
        return r;
    }

    @Override
    public void releaseOutputBufferAt(int index, long renderTimeNs) {
        codec.releaseOutputBuffer(index,renderTimeNs);
    }

    @Override
    public void setScalingMode(int mode) {
        codec.setVideoScalingMode(mode);
    }
}
