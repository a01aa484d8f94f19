/*
 * Turns a WAV data chunk into timestamped PCM samples for a track output. It has two parallel API
 * families: one constructor and method set uses ExtractorOutput and TrackOutput, the other uses
 * ExtractorOutputLegacy and TrackOutput2. Each constructor checks the block size, derives the
 * bitrate and maxInputSize, and builds the track format. initTrack or initTrackSegment then
 * publishes seek data and the format. The read methods buffer bytes up to maxInputSize and emit
 * whole frames as samples, sharing timeUs, pendingBytes and framesWritten, which seekTo and
 * resetTo clear.
 */
package unnamed;

import androidx.media3.common.ParserException;

import com.google.android.gms.internal.ads.zzat;

import java.io.IOException;
import java.math.RoundingMode;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.TrackOutput;

public final class WavExtractorTrack implements WavOutputWriter, WavSampleWriter {
    /** The time at which the track's first sample starts. */
    public long timeUs;

    /** The number of bytes read but not yet written out as samples. */
    public int pendingBytes;

    /** The number of frames written since the last timestamp seek. */
    public long framesWritten;

    /**
     * These Object fields hold one family's types and each method casts them to its own family, so
     * calling a method of the other family throws ClassCastException.
     */
    public final Object extractorOutput;
    public final Object trackOutput;
    public final Object wavFormat;
    public final int maxInputSize;
    public final Object format;

    public WavExtractorTrack(
            ExtractorOutput extractorOutput,
            TrackOutput trackOutput,
            WavFormat wavFormat,
            String mimeType,
            int averageBytesPerSample)
            throws zzat {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.wavFormat = wavFormat;

        int numChannels = wavFormat.channels;
        int sampleRateHz = wavFormat.sampleRate;
        int bitsPerFrame = wavFormat.bitsPerSample * numChannels;
        int actualBlockAlignment = wavFormat.blockSize;
        // Example: 2 channels of 16-bit samples give 32 bits, so 4 bytes per frame, and any other
        // block size in the header is rejected.
        int expectedBytesPerFrame = bitsPerFrame / 8;
        if (actualBlockAlignment != expectedBytesPerFrame) {
            int expectedLength = String.valueOf(expectedBytesPerFrame).length();
            int actualLength = String.valueOf(actualBlockAlignment).length();
            // The StringBuilder capacity covers both numbers plus the 28 characters of fixed text.
            throw zzat.a(
                    /* message= */ null,
                    StringBuilders.formatPair(expectedBytesPerFrame, actualBlockAlignment,
                            "Expected block size: ", "; got: ",
                            new StringBuilder(expectedLength + 28 + actualLength)));
        }
        // Bytes per second. For example, 44100 Hz times 4 bytes gives 176400, a bitrate of 1411200
        // and a maxInputSize of 17640.
        int minCaptureBufferSize = sampleRateHz * expectedBytesPerFrame;
        int bitrate = minCaptureBufferSize * 8;
        // A tenth of a second of audio, but at least one frame.
        this.maxInputSize = Math.max(expectedBytesPerFrame, minCaptureBufferSize / 10);
        LegacyFormatBuilder builder = new LegacyFormatBuilder();
        builder.setSampleMimeType("audio/wav");
        builder.setLanguage(mimeType);
        builder.averageBitrate = bitrate;
        builder.peakBitrate = bitrate;
        builder.maxInputSize = this.maxInputSize;
        builder.channelCount = numChannels;
        int pcmEncoding = wavFormat.pcmEncoding;
        // frameSize is pcmEncoding shifted left by 2, that is times 4, or -1 when pcmEncoding is
        // 0.
        builder.frameSize = pcmEncoding == 0 ? -1 : pcmEncoding << 2;
        builder.sampleRate = sampleRateHz;
        builder.trackId = averageBytesPerSample;
        this.format = new TrackFormat(builder);
    }

    public WavExtractorTrack(
            ExtractorOutputLegacy extractorOutput,
            TrackOutput2 trackOutput,
            WavFormat wavFormat,
            String mimeType,
            int averageBytesPerSample)
            throws ParserException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.wavFormat = wavFormat;

        int numChannels = wavFormat.channels;
        int sampleRateHz = wavFormat.sampleRate;

        int expectedBytesPerFrame = numChannels * wavFormat.bitsPerSample / 8;
        int actualBlockAlignment = wavFormat.blockSize;
        if (actualBlockAlignment != expectedBytesPerFrame) {
            throw ParserException.a(
                    /* message= */ null, "Expected block size: " + expectedBytesPerFrame + "; got: " + actualBlockAlignment);
        }
        int minCaptureBufferSize = sampleRateHz * expectedBytesPerFrame;
        int bitrate = minCaptureBufferSize * 8;
        // A tenth of a second of audio, but at least one frame.
        maxInputSize =
                Math.max(expectedBytesPerFrame, minCaptureBufferSize / 10);
        FormatBuilder builder = new FormatBuilder();
        // This family passes the MIME type and language through MimeTypes.normalize, while the
        // first constructor hands them to builder setters.
        builder.sampleMimeType = MimeTypes.normalize("audio/wav");
        builder.language = MimeTypes.normalize(mimeType);
        builder.averageBitrate = bitrate;
        builder.peakBitrate = bitrate;
        builder.maxInputSize = maxInputSize;
        builder.channelCount = numChannels;
        int pcmEncoding = wavFormat.pcmEncoding;
        builder.frameSize = pcmEncoding == 0 ? -1 : pcmEncoding << 2;
        builder.sampleRate = sampleRateHz;
        builder.trackId = averageBytesPerSample;
        this.format = new androidx.media3.common.a_2(builder);
    }

    /**
     * Publishes the seek map before the format, both through the ExtractorOutput and TrackOutput
     * family.
     */
    @Override
    public void initTrack(int durationMs, long dataStartPosition) {
        WavSeekMap seekMap = new WavSeekMap((WavFormat)wavFormat, 1, durationMs, dataStartPosition);
        ((ExtractorOutput)extractorOutput).seekMap(seekMap);
        ((TrackOutput)trackOutput).format((TrackFormat)format);
    }

    /**
     * Sets the base timestamp and drops partly buffered bytes and the frame count, so the next
     * sample is stamped exactly timeUs.
     */
    @Override
    public void seekTo(long timeUs) {
        this.timeUs = timeUs;
        pendingBytes = 0;
        framesWritten = 0;
    }

    /**
     * The legacy counterpart of initTrack: it emits the event, sets the format and then passes on
     * the event's time offset.
     */
    @Override
    public void initTrackSegment(int durationMs, long dataStartPosition) {
        WavSampleEvent last = new WavSampleEvent((WavFormat)wavFormat, 1, durationMs, dataStartPosition);
        ((ExtractorOutputLegacy)extractorOutput).emit(last);
        TrackOutput2 output = (TrackOutput2)trackOutput;
        output.setFormat((androidx.media3.common.a_2)format);
        output.onTimeOffset(last.timeOffset);
    }

    @Override
    public void resetTo(long timeUs) {
        this.timeUs = timeUs;
        pendingBytes = 0;
        framesWritten = 0;
    }

    /**
     * pendingBytes carries over between calls, so a partial frame left at the end of one call is
     * completed by the next.
     */
    @Override
    public boolean readSampleData(ProtoInputStream input, long remainingSampleBytes)
            throws IOException {
        // Reads until the payload is used up or maxInputSize bytes are pending, and a -1 return
        // ends the read as though nothing remained.
        while (remainingSampleBytes > 0 && pendingBytes < maxInputSize) {
            int bytesToRead = (int) Math.min(maxInputSize - pendingBytes, remainingSampleBytes);
            int bytesAppended =
                    ((TrackOutput) trackOutput).sampleFromInput(input, bytesToRead, true);
            if (bytesAppended == -1) {
                remainingSampleBytes = 0;
            } else {
                pendingBytes += bytesAppended;
                remainingSampleBytes -= bytesAppended;
            }
        }

        WavFormat wav = (WavFormat)wavFormat;
        // Write new samples to the track output if at least one output frame is pending.
        int pendingFrames = pendingBytes / wav.blockSize;
        // Example: with a blockSize of 4 and 10 pending bytes, 2 frames totalling 8 bytes become
        // one sample, and 2 bytes carry over.
        if (pendingFrames > 0) {
            // The timestamp comes from the frames already written, rounded down, so 44100 frames
            // at 44100 Hz add 1000000 µs.
            long timeUs =
                    this.timeUs
                            + ArrayUtils2.scaleLong(framesWritten, 1000000L, wav.sampleRate, RoundingMode.DOWN);
            int size = pendingFrames * wav.blockSize;
            // offset counts the bytes appended after this sample's end, which are the leftover
            // partial frame that becomes the new pendingBytes.
            int offset = pendingBytes - size;
            ((TrackOutput)trackOutput).sampleMetadata(timeUs, 1, size, offset, (byte[])null);
            framesWritten += pendingFrames;
            pendingBytes = offset;
        }

        // true means the payload was used up or the input ended, and false means more payload
        // remains for another call.
        return remainingSampleBytes <= 0;
    }

    /**
     * Same buffering and frame-emitting steps as readSampleData, for the TrackOutput2 family.
     */
    @Override
    public boolean readAudio(DataSource3 stream, long remainingPayloadSize) {
        while (remainingPayloadSize > 0 && pendingBytes < maxInputSize) {
            int bytesToRead = (int) Math.min(maxInputSize - pendingBytes, remainingPayloadSize);
            int bytesAppended =
                    ((TrackOutput2) trackOutput).appendFromInput(stream, bytesToRead, true);
            if (bytesAppended == -1) {
                remainingPayloadSize = 0;
            } else {
                pendingBytes += bytesAppended;
                remainingPayloadSize -= bytesAppended;
            }
        }

        WavFormat wav = (WavFormat)wavFormat;
        // Write new samples to the track output if at least one output frame is pending.
        int pendingFrames = pendingBytes / wav.blockSize;
        // Whole frames are emitted exactly as in readSampleData, with Strings2.scaleLongRounded
        // computing the timestamp.
        if (pendingFrames > 0) {
            String tag = Strings2.TAG;
            long timeUs =
                    this.timeUs
                            + Strings2.scaleLongRounded(framesWritten, 1000000L, wav.sampleRate, RoundingMode.DOWN);
            int size = pendingFrames * wav.blockSize;
            int offset = pendingBytes - size;
            ((TrackOutput2)trackOutput).writeSampleMetadata(timeUs, 1, size, offset, (byte[])null);
            framesWritten += pendingFrames;
            pendingBytes = offset;
        }

        return remainingPayloadSize <= 0;
    }

}
