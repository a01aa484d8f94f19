/*
 * Cuts a fixed number of frames from the start and end of a linear PCM stream. onFlush turns
 * trimStartFrames and trimEndFrames into a byte count to skip and a tail buffer; queueInput drops
 * leading bytes, then keeps holding back the latest trimEndFrames frames in endPaddingBuffer and
 * emits only audio ahead of that tail. Dropped whole frames are counted in trimmedFrames. Trim
 * counts are read by onConfigure and onFlush, so they must be set before those run.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public final class SilenceTrimmingAudioProcessor extends AudioProcessorBase {
    public int trimStartFrames;
    public int trimEndFrames;
    /**
     * Set by onConfigure and cleared by the next onFlush, which is the only point where the skip
     * count and tail buffer are rebuilt.
     */
    public boolean configured;
    public int remainingSkipBytes;
    public byte[] endPaddingBuffer;
    public int bufferedPaddingBytes;

    public long trimmedFrames;

    @Override
    public final AudioFormat2 onConfigure(AudioFormat2 inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        // Non-linear-PCM input is rejected; with both trim counts 0 the result is NOT_SET,
        // otherwise the input format passes through unchanged.
        if (!Strings2.isLinearPcm(inputAudioFormat.encoding)) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        } else {
            this.configured = true;
            return this.trimStartFrames == 0 && this.trimEndFrames == 0 ? AudioFormat2.NOT_SET : inputAudioFormat;
        }
    }

    @Override
    public final void queueInput(final ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        if (remaining != 0) {
            int trimBytes = Math.min(remaining, this.remainingSkipBytes);
            // Counts whole frames only: with 4 bytes per frame, 6 skipped bytes add 1 to
            // trimmedFrames.
            this.trimmedFrames += (long)(trimBytes / this.inputAudioFormat.bytesPerFrame);
            this.remainingSkipBytes -= trimBytes;
            inputBuffer.position(position + trimBytes);
            if (this.remainingSkipBytes <= 0) {
                remaining -= trimBytes;
                // trimBytes is reused here as the output size: held tail plus new audio minus the
                // tail length. Example: 4-byte frames, trimEndFrames 10 (40-byte tail), 40 bytes
                // held and 100 arriving give 100 output bytes: the 40 held bytes, then 60 new
                // ones, while the last 40 input bytes become the new tail.
                trimBytes = this.bufferedPaddingBytes + remaining - this.endPaddingBuffer.length;
                ByteBuffer buffer = this.replaceOutputBuffer(trimBytes);
                int paddingBytesToPut = Strings2.constrainValue(trimBytes, 0, this.bufferedPaddingBytes);
                buffer.put(this.endPaddingBuffer, 0, paddingBytesToPut);
                int audioBytesToPut = Strings2.constrainValue(trimBytes - paddingBytesToPut, 0, remaining);
                inputBuffer.limit(inputBuffer.position() + audioBytesToPut);
                buffer.put(inputBuffer);
                inputBuffer.limit(limit);
                int maybePaddingInputBytes = remaining - audioBytesToPut;
                this.bufferedPaddingBytes -= paddingBytesToPut;
                int paddingByteRemaining = this.bufferedPaddingBytes;
                // Shifts the still-held bytes to the front so the new tail bytes can be appended
                // right after them.
                System.arraycopy(this.endPaddingBuffer, paddingBytesToPut, this.endPaddingBuffer, 0, paddingByteRemaining);
                inputBuffer.get(this.endPaddingBuffer, this.bufferedPaddingBytes, maybePaddingInputBytes);
                this.bufferedPaddingBytes += maybePaddingInputBytes;
                buffer.flip();
            }

        }
    }

    @Override
    public final void onFlush() {
        if (this.configured) {
            this.configured = false;
            int bytesPerFrame = this.inputAudioFormat.bytesPerFrame;
            // Rebuilt only on the first flush after a configure, so the start skip applies once
            // per configuration; bufferedPaddingBytes is reset on every flush.
            this.endPaddingBuffer = new byte[this.trimEndFrames * bytesPerFrame];
            this.remainingSkipBytes = this.trimStartFrames * bytesPerFrame;
        }

        this.bufferedPaddingBytes = 0;
    }

    @Override
    public final void onQueueEndOfStream() {
        // Only while no flush has followed the last configure are held tail bytes dropped at end
        // of stream and counted as trimmed; otherwise they stay for getOutput.
        if (this.configured) {
            if (this.bufferedPaddingBytes > 0) {
                this.trimmedFrames += (long)(this.bufferedPaddingBytes / this.inputAudioFormat.bytesPerFrame);
            }

            this.bufferedPaddingBytes = 0;
        }

    }

    @Override
    public final long getDurationAfterProcessorApplied(long inputFrameCount) {
        // Subtracts what Strings2.framesToDurationUs returns for the combined trim frames at the
        // input sample rate from inputFrameCount, never going below 0.
        return Math.max(0L, inputFrameCount - Strings2.framesToDurationUs(this.inputAudioFormat.sampleRate, (long)(this.trimEndFrames + this.trimStartFrames)));
    }

    @Override
    public final void onReset() {
        this.endPaddingBuffer = Strings2.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final ByteBuffer getOutput() {
        // Once the base has ended, any held bytes are emitted in one final buffer; isEnded stays
        // false until that has happened.
        if (super.isEnded() && this.bufferedPaddingBytes > 0) {
            this.replaceOutputBuffer(this.bufferedPaddingBytes).put(this.endPaddingBuffer, 0, this.bufferedPaddingBytes).flip();
            this.bufferedPaddingBytes = 0;
        }

        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.bufferedPaddingBytes == 0;
    }
}
