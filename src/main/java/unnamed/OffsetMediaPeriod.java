/*
 * Wraps a child media period and shifts its timeline by offsetUs. Positions passed down are
 * reduced by the offset and positions returned are increased by it, while end-of-source and unset
 * markers pass through unchanged. Streams given to the child are unwrapped, and streams it returns
 * are wrapped in OffsetSampleStream. prepare must run first, because it stores the callback that
 * onResult and onError forward to.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

public final class OffsetMediaPeriod implements PeriodSource, ResultListener5 {

    /**
     * Added to child times to get outer times; with 2,000,000, a child position of 500,000 µs is
     * reported as 2,500,000.
     */
    public final long offsetUs;

    public final PeriodSource source;

    public ResultListener5 callback;

    public OffsetMediaPeriod(PeriodSource period, long offsetUs) {
        this.source = period;
        this.offsetUs = offsetUs;
    }

    @Override
    public final long selectTracks(PlayerControl[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Unwraps each outer stream to the child's own stream, keeping nulls, so the child sees
        // the streams it created.
        SampleStream[] childStreams = new SampleStream[streams.length];

        int i;
        for (i = 0; i < streams.length; ++i) {
            OffsetSampleStream offsetStream = (OffsetSampleStream) streams[i];
            SampleStream childStream = null;
            if (offsetStream != null) {
                childStream = offsetStream.stream;
            }
            childStreams[i] = childStream;
        }

        // The child gets the position in its own timeline and may replace or clear entries of
        // childStreams.
        long length = this.source.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs - this.offsetUs);

        // A stream the child cleared is cleared outside too; a new or changed child stream gets a
        // fresh wrapper, and an unchanged one keeps its existing wrapper.
        for (i = 0; i < streams.length; ++i) {
            SampleStream stream = childStreams[i];
            if (stream == null) {
                streams[i] = null;
            } else {
                SampleStream stream2 = streams[i];
                if (stream2 == null || ((OffsetSampleStream) stream2).stream != stream) {
                    streams[i] = new OffsetSampleStream(stream, this.offsetUs);
                }
            }
        }

        return length + this.offsetUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.source.getBufferedPositionUs();
        // Long.MIN_VALUE is Media3's end-of-source marker, so it is returned as-is instead of
        // becoming a real position.
        return bufferedPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : bufferedPositionUs + this.offsetUs;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, OffsetRange seekParameters) {
        long offsetUs = this.offsetUs;
        return source.getAdjustedSeekPositionUs(positionUs - offsetUs, seekParameters) + offsetUs;
    }

    @Override
    public final long seekToUs(long positionUs) {
        long offsetUs = this.offsetUs;
        return source.seekToUs(positionUs - offsetUs) + offsetUs;
    }

    @Override
    public final boolean isLoading() {
        return source.isLoading();
    }

    @Override
    public final void onResult(LoaderSource loadable) {
        PeriodSource period = (PeriodSource) loadable;
        ResultListener5 callback = this.callback;
        // Throws NullPointerException if prepare has not set a callback yet.
        callback.getClass();
        // Reports this wrapper, not the child, so the listener sees the offset period it prepared.
        callback.onResult(this);
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = source.getNextLoadPositionUs();
        // This sentinel, Long.MIN_VALUE, is also returned unshifted.
        return nextLoadPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : nextLoadPositionUs + offsetUs;
    }

    @Override
    public final void onError(PeriodSource source) {
        ResultListener5 callback = this.callback;
        callback.getClass();
        callback.onError(this);
    }

    @Override
    public final void maybeThrowPrepareError() {
        String tag = Strings2.TAG;
        source.maybeThrowPrepareError();
    }

    @Override
    public final void discardBuffer() {
        source.discardBuffer();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        long childPositionUs = positionUs - this.offsetUs;
        source.reevaluateBuffer(childPositionUs);
    }

    @Override
    public final void prepare(ResultListener5 callback, long positionUs) {
        this.callback = callback;
        long childPositionUs = positionUs - this.offsetUs;
        // Passes this wrapper as the child's callback, so child events arrive at onResult and
        // onError here.
        source.prepare(this, childPositionUs);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return source.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(FrameKey loadingInfo) {
        // Copies the loading info with its time moved back by offsetUs, keeping scale and
        // duration.
        FrameKeyBuilder builder = new FrameKeyBuilder(0);
        long timeNanos = loadingInfo.timeNanos;
        builder.scale = loadingInfo.scale;
        builder.durationNanos = loadingInfo.durationNanos;
        builder.timeNanos = timeNanos - this.offsetUs;
        FrameKey childInfo = new FrameKey(builder);
        return source.continueLoading(childInfo);
    }

    @Override
    public final long readDiscontinuity() {
        long readDiscontinuity = source.readDiscontinuity();
        // This value is Media3's C.TIME_UNSET (Long.MIN_VALUE + 1), meaning no discontinuity, so
        // it stays unshifted.
        return readDiscontinuity == -9223372036854775807L ? -9223372036854775807L : readDiscontinuity + offsetUs;
    }

    @Override
    public final void setPositionUs(long positionUs) {
        long childPositionUs = positionUs - this.offsetUs;
        source.setPositionUs(childPositionUs);
    }
}
