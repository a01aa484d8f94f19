/*
 * Base for a renderer that pulls samples from a SampleStream, and here only accepts the
 * camera-motion MIME type. enable stores the stream, period id and offset. start then resets
 * positions and may skip data before calling onPositionReset. After that, subclasses read through
 * readSource, which shifts sample times by offsetUs and records how far reading has got. A
 * readingPositionUs of Long.MIN_VALUE marks a stream read to its end, and streamIsFinal decides
 * whether that end is reported to the caller or held back. createRendererException wraps failures
 * with the renderer's name, index, period id and format support.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.decoder.DecoderInputBuffer;

public abstract class BaseRenderer implements Renderer {
    /**
     * When false, readSource reports an end-of-stream buffer as nothing read; start clears it, and
     * enable refuses to run while it is set.
     */
    public boolean streamIsFinal;
    public SampleStream sampleStream;
    public final byte trackType;
    /**
     * Latest renderer-time position read from the stream; Long.MIN_VALUE means the end has been
     * read, which both hasReadStreamToEnd and enable test.
     */
    public long readingPositionUs;
    public Format[] formats;
    /**
     * Added to sample and subsample times in readSource and subtracted from the position in start,
     * converting between stream time and renderer time.
     */
    public long offsetUs;
    public RendererConfiguration stream;
    public long lastPositionUs;
    public final Object lock = new Object();
    /**
     * True only while createRendererException is inside its supportsFormat query.
     */
    public boolean isCreatingFormat;
    public MediaPeriodId mediaPeriodId;
    public BufferHolder bufferHolder;
    public final CloudPhotoRepository inputBuffer;
    public int index;
    public MatchUtils clock;
    public byte mode;
    public DrmEventListener formatHolder;
    /**
     * Set by updateOutputStreamOffset; -9223372036854775807, which is Long.MIN_VALUE + 1, marks it
     * as unknown.
     */
    public long streamOffsetUs;
    public Source timeline;

    public BaseRenderer(int trackType) {
        this.trackType = (byte) trackType;
        CloudPhotoRepository buffer = new CloudPhotoRepository((byte) 25, false);
        this.inputBuffer = buffer;
        // Starting at the end marker means the first enable adopts its start position.
        this.readingPositionUs = Long.MIN_VALUE;
        this.timeline = Source.EMPTY;
        this.streamOffsetUs = -9223372036854775807L;
    }

    /**
     * Derives streamOffsetUs from the timeline and mediaPeriodId. It is unknown for an empty
     * timeline, a null id or a period the timeline cannot find. Otherwise it is the period
     * duration, replaced by the ad's duration when the id names an ad, or by 0 when only a
     * following ad group is set. Ad data is always read from AdPlaybackStates.EMPTY.
     */
    public final void updateOutputStreamOffset() {
        if (!this.timeline.isEmpty()) {
            MediaPeriodId mediaPeriodId = this.mediaPeriodId;
            if (mediaPeriodId != null) {
                int periodIndex = this.timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
                if (periodIndex == -1) {
                    this.streamOffsetUs = -9223372036854775807L;
                    return;
                }
                this.streamOffsetUs = this.timeline.getPeriod(periodIndex, new PeriodHolder(), false).durationUs;
                int adGroupIndex = mediaPeriodId.adGroupIndex;
                if (adGroupIndex != -1) {
                    this.streamOffsetUs = AdPlaybackStates.EMPTY.getAdGroup(adGroupIndex).durationsUs[mediaPeriodId.adIndexInAdGroup];
                    return;
                }
                int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
                if (nextAdGroupIndex != -1) {
                    AdPlaybackStates.EMPTY.getAdGroup(nextAdGroupIndex).getClass();
                    this.streamOffsetUs = 0L;
                }
                return;
            }
        }
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public void callback(int type, Object arg1) {
    }

    /**
     * ORs the four values together with bit 128; a support of 4 with zeros elsewhere gives 132.
     */
    public static int combineCapabilities(int supportedBitsPerChannel, int decoderSupport, int tunnelingSupport, int maxChannelCount) {
        return supportedBitsPerChannel | decoderSupport | tunnelingSupport | 128 | maxChannelCount;
    }

    public PlaybackClock getMediaClock() {
        return null;
    }

    public String getName() {
        return "CameraMotionRenderer";
    }

    /**
     * Only the low three bits count: 132 & 7 = 4 passes, while a level of 3 passes only when
     * allowExceedsCapabilities is true.
     */
    public static boolean isTrackSupported(int supportLevel, boolean allowExceedsCapabilities) {
        int level = supportLevel & 7;
        return level == 4 || allowExceedsCapabilities && level == 3;
    }

    public final boolean hasReadStreamToEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    /**
     * Camera-motion formats give 4 | 128 = 132 and every other format gives 128, so
     * isTrackSupported accepts only the first.
     */
    public int supportsFormat(Format format) throws ExoPlaybackException {
        int formatSupport;
        if ("application/x-camera-motion".equals(format.sampleMimeType)) {
            formatSupport = 4;
        }
        else {
            formatSupport = 0;
        }

        return BaseRenderer.combineCapabilities(formatSupport, 0, 0, 0);
    }

    public int getCapabilities() {
        return 0;
    }

    /**
     * Ready exactly when the stream has been read to its end.
     */
    public boolean isSourceReady() {
        return this.hasReadStreamToEnd();
    }

    public boolean canAdvance() {
        return true;
    }

    public boolean isReady(long positionUs) {
        return false;
    }

    public void onInitialized() {
    }

    public void onEnabledChanged(boolean joining, boolean mayRenderStartOfStream) {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onDisabled() {
    }

    public void onFormatsChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
    }

    public void onReset() {
    }

    public void onReleased() {
    }

    public abstract void onStreamEnded();

    public abstract void onPositionReset(long positionUs, boolean joining, boolean mayRenderStartOfStream);

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    /**
     * The reported format support is the low three bits of supportsFormat. It is 4 for a null
     * format, for a supportsFormat that throws, and for a nested call made while isCreatingFormat
     * is set.
     */
    public final ExoPlaybackException createRendererException(Exception cause, Format format, boolean isRecoverable, int errorCode) {
        int formatSupport = 4;
        if (format != null && !this.isCreatingFormat) {
            // guards against recursion while querying the format support
            this.isCreatingFormat = true;
            try {
                formatSupport = this.supportsFormat(format) & 7;
            }
            catch (ExoPlaybackException e) {
                formatSupport = 4;
            }
            finally {
                this.isCreatingFormat = false;
            }
        }

        String name = this.getName();
        int rendererIndex = this.index;
        MediaPeriodId periodId = this.mediaPeriodId;
        return new ExoPlaybackException(1, cause, errorCode, name, rendererIndex, format, format == null ? 4 : formatSupport, periodId, isRecoverable);
    }

    /**
     * Because canAdvance returns true in this class, mode 1 alone yields 1,000,000 µs; any other
     * mode yields 10,000.
     */
    public long getDurationToProgressUs(long timeUs, long elapsedRealtimeUs) {
        if (this.mode == 1 && (this.canAdvance() || this.isSourceReady())) {
            return 1000000L;
        }
        return 10000L;
    }

    /**
     * Must not run while streamIsFinal is set. mediaPeriodId is assigned before
     * updateOutputStreamOffset because that method reads it.
     */
    public final void enable(Format[] formats, SampleStream stream, long positionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        Preconditions2.checkStateNoArgs(!this.streamIsFinal);
        this.sampleStream = stream;
        this.mediaPeriodId = mediaPeriodId;
        this.updateOutputStreamOffset();
        // Only a renderer sitting at the end marker adopts positionUs; otherwise the earlier
        // reading position is kept.
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = positionUs;
        }

        this.formats = formats;
        this.offsetUs = offsetUs;
        this.onFormatsChanged(formats, positionUs, offsetUs, mediaPeriodId);
    }

    public final void start(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
        this.streamIsFinal = false;
        this.lastPositionUs = positionUs;
        this.readingPositionUs = positionUs;
        if (!mayRenderStartOfStream) {
            SampleStream sampleStream = this.sampleStream;
            sampleStream.getClass();
            // skipData takes stream time, so offsetUs is removed first: position 5,000,000 with
            // offset 1,000,000 skips to 4,000,000. Any skipped sample makes the start renderable.
            mayRenderStartOfStream = sampleStream.skipData(positionUs - this.offsetUs) != 0;
        }

        this.onPositionReset(positionUs, joining, mayRenderStartOfStream);
    }

    /**
     * Reads one format or sample into the holder or buffer and converts it to renderer time. Bit 1
     * of readFlags marks a peek, which leaves readingPositionUs untouched.
     */
    public final int readSource(CloudPhotoRepository formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int peekOnly;
        if ((readFlags & 1) != 0) {
            peekOnly = 1;
        }
        else {
            peekOnly = 0;
        }

        SampleStream sampleStream = this.sampleStream;
        sampleStream.getClass();
        int result = sampleStream.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            // Buffer flag 4 is treated as end of stream. Unless peeking, the reading position
            // moves to the end marker. The end is returned only when streamIsFinal is set;
            // otherwise the caller gets -3.
            if (buffer.hasFlag(4)) {
                if (peekOnly == 0) {
                    this.readingPositionUs = Long.MIN_VALUE;
                }

                if (this.streamIsFinal) {
                    return -4;
                }

                return -3;
            }

            // A sample at 2,000,000 with offset 1,000,000 becomes 3,000,000; the max keeps the
            // reading position from moving backwards.
            buffer.timeUs += this.offsetUs;
            if (peekOnly == 0) {
                this.readingPositionUs = Math.max(this.readingPositionUs, buffer.timeUs);
            }

            return result;
        }

        // For a format result, the subsample offset is shifted by offsetUs as well, except
        // Long.MAX_VALUE, which is kept as is. The rebuilt format replaces the one in the holder.
        if (result == -5) {
            Format format = (Format) formatHolder.secondary;
            format.getClass();
            long subsampleOffsetUs = format.subsampleOffsetUs;
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = subsampleOffsetUs + this.offsetUs;
                formatHolder.secondary = new Format(builder);
            }
        }

        return result;
    }
}
