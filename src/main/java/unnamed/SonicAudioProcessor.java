/*
 * Changes the speed, pitch and sample rate of audio by passing bytes through a SonicState and its
 * SonicEngine. configure records the formats, flush makes them active and builds or resets the
 * SonicState, queueInput pushes bytes in, getOutput pulls processed bytes out, and
 * queueEndOfStream drains what is left. Bytes in and out are counted so getPlayoutDuration can
 * convert input time to output time. reset returns every field to its default.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

public final class SonicAudioProcessor implements AudioProcessor2 {
    public float speed;
    public float pitch;
    public AudioFormat2 inputFormat;
    public AudioFormat2 outputFormat;
    public AudioFormat2 activeInputFormat;
    public AudioFormat2 activeOutputFormat;
    /**
     * Set by configure, so the next active flush builds a new SonicState instead of reusing the
     * old one.
     */
    public boolean sonicConfigured;
    public SonicState sonic;
    public ByteBuffer buffer = AudioProcessor2.EMPTY_BUFFER;
    public ByteBuffer outputBuffer;
    public long inputBytes;
    public long outputBytes;
    public boolean inputEnded;

    @Override
    public final AudioFormat2 configure(AudioFormat2 audioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        int encoding = audioFormat.encoding;
        // Only encodings 2 and 4 are accepted and any other throws; the output format copies the
        // input's rate, channel count and encoding.
        if (encoding == 2 || encoding == 4) {
            int sampleRate = audioFormat.sampleRate;
            this.inputFormat = audioFormat;
            this.outputFormat = new AudioFormat2(sampleRate, audioFormat.channelCount, encoding);
            this.sonicConfigured = true;
            return outputFormat;
        }
        throw new AudioProcessor$UnhandledAudioFormatException(audioFormat);
    }

    @Override
    public final boolean isEnded() {
        if (!this.inputEnded) {
            return false;
        }
        SonicState sonicState = this.sonic;
        if (sonicState != null) {
            Checks.checkArgument(sonicState.outputFrameCount >= 0);
            int pendingSamples = sonicState.outputFrameCount * sonicState.channelCount;
            // Ended only once end of stream was queued and no processed frames are waiting, or
            // when no SonicState exists.
            return ((SonicEngine) sonicState.engine).dequeueIndex() * pendingSamples == 0;
        }
        return true;
    }

    @Override
    public final ByteBuffer getOutput() {
        SonicState sonicState = this.sonic;
        if (sonicState != null) {
            SonicEngine engine = (SonicEngine) sonicState.engine;
            int channelCount = sonicState.channelCount;
            Checks.checkArgument(sonicState.outputFrameCount >= 0);
            int pendingSamples = sonicState.outputFrameCount * channelCount;
            // Byte size of the waiting output is dequeueIndex() times frames times channels, so a
            // factor of 2 with 100 frames and 2 channels gives 400 bytes.
            int outputSize = engine.dequeueIndex() * pendingSamples;
            if (outputSize > 0) {
                // The buffer grows only when it is too small; otherwise it is cleared and reused,
                // so a returned buffer is overwritten by the next call that has output.
                if (this.buffer.capacity() < outputSize) {
                    this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                } else {
                    this.buffer.clear();
                }
                ByteBuffer byteBuffer = this.buffer;
                Checks.checkArgument(sonicState.outputFrameCount >= 0);
                // The number of frames that fit in the buffer, capped at the number of frames
                // waiting.
                int min = Math.min(byteBuffer.remaining() / (engine.dequeueIndex() * channelCount), sonicState.outputFrameCount);
                engine.decodeFrame(min, byteBuffer);
                sonicState.outputFrameCount -= min;
                // move the frames that did not fit to the start of the buffer
                System.arraycopy(engine.getInputBuffers(), min * channelCount, engine.getInputBuffers(), 0, sonicState.outputFrameCount * channelCount);
                this.buffer.flip();
                this.outputBytes += outputSize;
                this.outputBuffer = this.buffer;
            }
        }
        ByteBuffer byteBuffer2 = this.outputBuffer;
        // Each chunk is handed out once; later calls return the empty buffer until new output
        // exists.
        this.outputBuffer = AudioProcessor2.EMPTY_BUFFER;
        return byteBuffer2;
    }

    @Override
    public final void flush(StreamMetadata streamMetadata) {
        // An inactive processor keeps its SonicState and formats; only the byte counts, pending
        // output and end flag below are cleared.
        if (isActive()) {
            AudioFormat2 input = this.inputFormat;
            this.activeInputFormat = input;
            AudioFormat2 output = this.activeOutputFormat = this.outputFormat;
            if (this.sonicConfigured) {
                // The boolean passed tells SonicState whether the input encoding is 4.
                this.sonic = new SonicState(input.sampleRate, input.channelCount, this.speed, this.pitch, output.sampleRate, input.encoding == 4, (byte) 0);
            } else {
                SonicState sonicState = this.sonic;
                if (sonicState != null) {
                    // Without a new configure the existing state is kept, but all of its counters
                    // and the engine are cleared.
                    sonicState.inputFrameCount = 0;
                    sonicState.outputFrameCount = 0;
                    sonicState.pitchFrameCount = 0;
                    sonicState.oldRatePosition = 0;
                    sonicState.newRatePosition = 0;
                    sonicState.remainingInputToCopyFrameCount = 0;
                    sonicState.prevPeriod = 0;
                    sonicState.accumulatedSpeedAdjustment = 0.0d;
                    ((SonicEngine) sonicState.engine).flush();
                }
            }
        }
        this.outputBuffer = AudioProcessor2.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            // Needs a SonicState built by an active flush after configure; otherwise
            // requireNonNull throws.
            SonicState sonicState = Objects.requireNonNull(this.sonic);
            this.inputBytes += byteBuffer.remaining();
            int remaining = byteBuffer.remaining();
            int channelCount = sonicState.channelCount;
            SonicEngine engine = (SonicEngine) sonicState.engine;
            // Whole frames in the chunk: with a factor of 2 and 2 channels, 1000 bytes is 250
            // frames.
            int frameCount = remaining / (engine.dequeueIndex() * channelCount);
            engine.setMode(frameCount);
            engine.encodeFrame(remaining, byteBuffer);
            sonicState.inputFrameCount += frameCount;
            sonicState.processStreamInput();
        }
    }

    @Override
    public final void queueEndOfStream() {
        SonicState sonicState = this.sonic;
        if (sonicState != null) {
            int inputFrames = sonicState.inputFrameCount;
            float sonicSpeed = sonicState.speed;
            float sonicPitch = sonicState.pitch;
            double rate = sonicState.rate * sonicPitch;
            int remainingToCopy = sonicState.remainingInputToCopyFrameCount;
            // Expected output length: with 1000 input frames, speed 2, pitch 1, rate 1 and every
            // other term zero, (1000 / 2) / 1 + 0.5 truncates to 500 frames.
            int expectedOutputFrames = sonicState.outputFrameCount + (int) (((double) (inputFrames - remainingToCopy) / (sonicSpeed / sonicPitch) + remainingToCopy + sonicState.accumulatedSpeedAdjustment + sonicState.pitchFrameCount) / rate + 0.5);
            sonicState.accumulatedSpeedAdjustment = 0.0d;
            SonicEngine engine = (SonicEngine) sonicState.engine;
            // pad with silence so the remaining input gets processed
            int silenceFrames = sonicState.maxRequiredFrameCount * 2;
            engine.setMode(silenceFrames + inputFrames);
            engine.setDimensions(inputFrames * sonicState.channelCount, silenceFrames);
            sonicState.inputFrameCount = silenceFrames + sonicState.inputFrameCount;
            sonicState.processStreamInput();
            // The padding can produce extra frames, so output is cut back to the expected count,
            // never below zero.
            if (sonicState.outputFrameCount > expectedOutputFrames) {
                sonicState.outputFrameCount = Math.max(expectedOutputFrames, 0);
            }
            // The input counters are cleared so the padding is not counted again.
            sonicState.inputFrameCount = 0;
            sonicState.remainingInputToCopyFrameCount = 0;
            sonicState.pitchFrameCount = 0;
        }
        this.inputEnded = true;
    }

    @Override
    public final boolean isActive() {
        if (this.outputFormat.sampleRate == -1) {
            return false;
        }
        // With speed and pitch within 1e-4 of 1 and equal rates, the audio would pass unchanged,
        // so the processor is bypassed.
        if (Math.abs(this.speed - 1.0f) < 1.0E-4f && Math.abs(this.pitch - 1.0f) < 1.0E-4f) {
            if (this.outputFormat.sampleRate == this.inputFormat.sampleRate) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void reset() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormat2 other = AudioFormat2.NOT_SET;
        this.inputFormat = other;
        this.outputFormat = other;
        this.activeInputFormat = other;
        this.activeOutputFormat = other;
        outputBuffer = buffer = AudioProcessor2.EMPTY_BUFFER;
        sonicConfigured = false;
        sonic = null;
        inputBytes = 0L;
        outputBytes = 0L;
        inputEnded = false;
    }

    // uses the measured byte ratio once enough output exists, otherwise estimates from the speed
    @Override
    public final long getPlayoutDuration(long duration) {
        if (this.outputBytes >= 1024L) {
            long totalInputBytes = this.inputBytes;
            SonicState sonicState = Objects.requireNonNull(this.sonic);
            int pendingSamples = sonicState.inputFrameCount * sonicState.channelCount;
            // Input still held inside the SonicState is subtracted, so only bytes that have
            // produced output are compared.
            long processedInputBytes = totalInputBytes - ((SonicEngine) sonicState.engine).dequeueIndex() * pendingSamples;
            int outputSampleRate = this.activeOutputFormat.sampleRate;
            int inputSampleRate = this.activeInputFormat.sampleRate;
            long totalOutputBytes = this.outputBytes;
            if (outputSampleRate == inputSampleRate) {
                // Scales by output over processed input: a duration of 1000 with 2048 bytes out
                // and 4096 processed gives 500.
                return MediaUtil.scaleLargeValue(duration, totalOutputBytes, processedInputBytes, RoundingMode.DOWN);
            }
            // When the rates differ, each side is weighted by the other side's sample rate.
            return MediaUtil.scaleLargeValue(duration, totalOutputBytes * inputSampleRate, processedInputBytes * outputSampleRate, RoundingMode.DOWN);
        }
        // Before 1024 output bytes exist, the result is duration over speed, so 1000 at speed 2
        // gives 500.
        return (long) ((double) duration / speed);
    }
}
