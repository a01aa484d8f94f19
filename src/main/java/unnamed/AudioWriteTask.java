/*
 * Makes one attempt to hand an audio buffer to an AudioSinkImpl and records the result in the
 * owner's finished flag. The flag is true once the buffer is fully processed, empty or dropped, or
 * once a stalled track is reset; it is false when the attempt must be repeated. Each attempt
 * applies any pending configuration, initializes the track and handles a requested resync. A
 * buffer seen for the first time is checked, tested for a timestamp jump and counted before it
 * becomes the sink's current buffer.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.audio.AudioSink;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioWriteTask implements ThrowingRunnable {
    public final AudioSinkOwner owner;
    public final ByteBuffer buffer;
    public final long timestamp;
    public final int bytesPerFrame;

    public AudioWriteTask(AudioSinkOwner owner, ByteBuffer buffer, long timestamp, int bytesPerFrame) {
        this.owner = owner;
        this.buffer = buffer;
        this.timestamp = timestamp;
        this.bytesPerFrame = bytesPerFrame;
    }

    @Override
    public final void run() throws AudioSink.InitializationException {
        AudioSinkOwner owner = this.owner;
        AtomicBoolean finished = owner.finished;
        AudioSinkImpl sink = owner.sink;
        PendingExceptionHolder listener = sink.listener;
        ByteBuffer currentBuffer = sink.currentBuffer;
        ByteBuffer buffer = this.buffer;
        // The sink handles one buffer at a time: it must be idle, or still hold this same buffer
        // from an earlier unfinished attempt.
        Preconditions2.checkStateTrue(currentBuffer == null || buffer == currentBuffer);
        SinkConfig pendingConfig = sink.pendingConfig;
        long timestamp = this.timestamp;

        // Leaving this block means the buffer has not been fully handled yet.
        write: {
            // A pending configuration waits until the sink is ready; until then the attempt ends
            // unfinished.
            if (pendingConfig != null) {
                if (!sink.isReady()) {
                    break write;
                }

                reconfigure: {
                    // With a live track and changed settings, the pending configuration is
                    // released and the track is reset instead of activated. If needsReset asks to
                    // wait, the attempt ends unfinished instead.
                    if (sink.track != null) {
                        Settings7 oldSettings = (Settings7) sink.activeConfig.settings;
                        Format inputFormat = (Format) sink.pendingConfig.inputFormat;
                        sink.setInputFormat(inputFormat);

                        Settings7 newSettings = (Settings7) sink.pendingConfig.settings;
                        if (!newSettings.equals(oldSettings)) {
                            sink.releasePendingConfig();
                            if (sink.needsReset()) {
                                break write;
                            }
                            sink.resetTrack();
                            break reconfigure;
                        }
                    }

                    sink.activeConfig = sink.pendingConfig;
                    sink.pendingConfig = null;

                    AudioTrackHolder track = sink.track;
                    // When the ready track's settings are locked, the track is flushed and given
                    // the new format's encoder delay and padding.
                    if (track != null && track.isReady()) {
                        Settings7 settings = (Settings7) sink.activeConfig.settings;
                        if (settings.locked) {
                            sink.track.flush();
                            track = sink.track;
                            Format format = (Format) sink.activeConfig.format;
                            track.configure(format.encoderDelay, format.encoderPadding);
                            sink.bufferTimingsReset = true;
                        }
                    }
                }

                // Both paths end here, re-anchoring the sink's position at this buffer's
                // timestamp.
                sink.updatePosition(timestamp);
            }

            if (!sink.isInitialized()) {
                try {
                    if (!sink.initialize()) {
                        break write;
                    }
                } catch (AudioSink.InitializationException e) {
                    // Recoverable failures propagate out of run; other failures go to the listener
                    // and the attempt ends unfinished.
                    if (e.isRecoverable) {
                        throw e;
                    }
                    listener.onError(e);
                    break write;
                }
            }

            listener.exception = null;
            listener.firstTimestamp = -9223372036854775807L;
            listener.lastTimestamp = -9223372036854775807L;

            if (sink.needsResync) {
                // The resync base never goes negative: a timestamp of -5000 gives 0.
                sink.resyncMediaTime = Math.max(0L, timestamp);
                sink.handlingDiscontinuity = false;
                sink.needsResync = false;

                if (sink.isAudioTrackReady()) {
                    sink.flushBuffers();
                }

                sink.updatePosition(timestamp);

                if (sink.hasPendingStop) {
                    sink.resetCounters();
                }
            }

            if (sink.currentBuffer == null) {
                ByteOrder bo = buffer.order();
                boolean isLittle = bo == ByteOrder.LITTLE_ENDIAN;
                Preconditions2.checkStateTrue(isLittle);

                if (!buffer.hasRemaining()) {
                    finished.set(true);
                    return;
                }

                if (!sink.activeConfig.isPassthrough()) {
                    // Frame size is computed once from settings.width and cached on the sink. A
                    // result of 0 drops the buffer as finished without writing anything.
                    int fs = sink.cachedFrameSize;
                    if (fs == 0) {
                        Settings7 settings = (Settings7) sink.activeConfig.settings;
                        fs = AudioSinkImpl.computeFrameSize(settings.width, buffer);
                        sink.cachedFrameSize = fs;
                    }
                    if (fs == 0) {
                        finished.set(true);
                        return;
                    }
                }

                if (sink.queuedConfig != null) {
                    if (!sink.isReady()) {
                        break write;
                    }
                    sink.updatePosition(timestamp);
                    sink.queuedConfig = null;
                }

                // Predicts this buffer's timestamp as the resync base plus the duration of
                // everything counted as written, less the poller's offset, converted at the
                // format's sample rate. In passthrough mode the count is first divided by the
                // frame size.
                long mediaPos = sink.resyncMediaTime;
                SinkConfig config = sink.activeConfig;
                long frames;
                if (config.isPassthrough()) {
                    frames = sink.writtenFrames;
                    frames /= (long) sink.activeConfig.frameSize;
                } else {
                    frames = sink.writtenBytesTotal;
                }
                frames -= sink.timestampPoller.positionOffset;
                Format format = (Format) config.format;
                long micros = StringUtils2.toMicros(format.sampleRate, frames);
                long expected = micros + mediaPos;

                // A gap over 200000 in either direction is reported once through errorCallback and
                // starts discontinuity handling. For example, expected 1,000,000 against 1,250,000
                // gives 250,000 and triggers it, while 1,150,000 does not.
                if (!sink.handlingDiscontinuity) {
                    long delta = expected - timestamp;
                    long abs = Math.abs(delta);
                    if (abs > 200000L) {
                        TypedHolder errorCallback = sink.errorCallback;
                        if (errorCallback != null) {
                            StringBuilder sb = Format2.format(expected, "Unexpected audio track timestamp discontinuity: expected ", ", got ");
                            sb.append(timestamp);
                            AudioSink.UnexpectedDiscontinuityException ex = new AudioSink.UnexpectedDiscontinuityException(sb.toString());
                            errorCallback.onAudioSinkError(ex);
                        }
                        sink.handlingDiscontinuity = true;
                    }
                }

                // Once the sink is ready, the resync base shifts by the gap so later predictions
                // match; in that example it grows by 250,000. A nonzero shift sets
                // discontinuityReported on the owner held by errorCallback.
                if (sink.handlingDiscontinuity) {
                    if (!sink.isReady()) {
                        break write;
                    }
                    long delta = timestamp - expected;
                    sink.resyncMediaTime += delta;
                    sink.handlingDiscontinuity = false;
                    sink.updatePosition(timestamp);

                    TypedHolder errCallback = sink.errorCallback;
                    if (errCallback != null && delta != 0L) {
                        Object val = errCallback.value;
                        ((AudioSinkOwner) val).discontinuityReported = true;
                    }
                }

                // The buffer is counted before it is written so the next prediction includes it.
                // Passthrough adds the remaining bytes to writtenFrames; other modes add
                // cachedFrameSize times bytesPerFrame, e.g. 4 × 1024 = 4096.
                boolean passthroughb = sink.activeConfig.isPassthrough();
                if (passthroughb) {
                    sink.writtenFrames += (long) buffer.remaining();
                } else {
                    long offset = sink.writtenBytesTotal;
                    offset += (long) sink.cachedFrameSize * (long) this.bytesPerFrame;
                    sink.writtenBytesTotal = offset;
                }

                // Kept on the sink so later attempts skip the checks above and continue processing
                // where this one stopped.
                sink.currentBuffer = buffer;
                sink.currentBytesPerFrame = this.bytesPerFrame;
                sink.bufferRemaining = buffer.remaining();
                sink.bufferOffset = 0L;
            }

            sink.processBuffers(timestamp);

            if (!sink.currentBuffer.hasRemaining()) {
                sink.currentBuffer = null;
                sink.currentBytesPerFrame = 0;
                finished.set(true);
                return;
            }

            AudioTrackHolder state = sink.track;
            StallDetector stallDetector = state.stallDetector;
            long pos = state.getPosition();
            // When a stall start is recorded, the track is past position 0 and at least 200 ms
            // have elapsed, the track is reset and the buffer is reported finished.
            if (stallDetector.stallStartMs != -9223372036854775807L && pos > 0L) {
                stallDetector.monitor.getClass();
                long now = SystemClock.elapsedRealtime();
                if (now - stallDetector.stallStartMs >= 200L) {
                    LogUtils.logWarning("DefaultAudioSink", "Resetting stalled audio output");
                    sink.resetTrack();
                    finished.set(true);
                    return;
                }
            }
        }

        // Reached only by leaving the block early; the task must be run again with the same
        // buffer.
        finished.set(false);
    }
}
