/*
 * Wraps a single-window timeline and presents only a clipped span of it. The constructor validates
 * the requested start and end against the wrapped window, clamps them, and fixes the offset, end
 * and duration. getWindow and getPeriod then rewrite each query to the wrapped timeline by
 * shifting positions by that offset and substituting the clipped duration and dynamic flag. A
 * requested end of Long.MIN_VALUE means no end was given. -9223372036854775807 (Long.MIN_VALUE +
 * 1) is media3's unset-time value, which the code checks for and carries through rather than doing
 * arithmetic on it.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource$IllegalClippingException;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.common.AdPlaybackState;

public final class ClippingTimeline extends ForwardingTimeline {
    public final long durationUs;
    public final long endUs;
    public final boolean isDynamic;
    public final long startOffsetUs;

    public ClippingTimeline(Source mediaSource, long requestedStartUs, long requestedEndUs) throws ClippingMediaSource$IllegalClippingException {
        super(mediaSource);
        boolean dynamic = false;
        // Rejections use three codes: 2 for an end before the start, 0 for a source without
        // exactly one window, and 1 for a non-zero start on a window that is neither placeholder
        // nor dynamic.
        if (requestedEndUs != Long.MIN_VALUE && requestedEndUs < requestedStartUs) {
            throw new ClippingMediaSource$IllegalClippingException(2, requestedStartUs, requestedEndUs);
        }
        if (mediaSource.getWindowCount() != 1) {
            throw new ClippingMediaSource$IllegalClippingException(0);
        }
        Window2 window2 = mediaSource.getWindow(0, new Window2(), 0L);
        long start = Math.max(0L, requestedStartUs);
        if (!window2.isPlaceholder && start != 0 && !window2.isDynamic) {
            throw new ClippingMediaSource$IllegalClippingException(1);
        }
        // Example: requested 5s to 20s with the window's windowStartTimeUs at 12s gives end 12s,
        // start 5s and duration 7s; a start past the end collapses to the end.
        long end = requestedEndUs == Long.MIN_VALUE ? window2.windowStartTimeUs : Math.max(0L, requestedEndUs);
        long windowTimeUs = window2.windowStartTimeUs;
        if (windowTimeUs != -9223372036854775807L) {
            if (end > windowTimeUs) {
                end = windowTimeUs;
            }
            if (start > end) {
                start = end;
            }
        }
        this.startOffsetUs = start;
        this.endUs = end;
        this.durationUs = end != -9223372036854775807L ? end - start : -9223372036854775807L;
        // Dynamic only for a live window that is clipped to its very end or has no known end.
        if (window2.isLive && (end == -9223372036854775807L || (windowTimeUs != -9223372036854775807L && end == windowTimeUs))) {
            dynamic = true;
        }
        this.isDynamic = dynamic;
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean setIds) {
        this.timeline.getPeriod(0, period, setIds);
        // Example: e of 0 and an offset of 5s give a position of -5s, so a 7s clipped duration
        // yields a period duration of 12s.
        long positionUs = period.e - this.startOffsetUs;
        long durationUs = this.durationUs;
        long periodDurationUs = durationUs != -9223372036854775807L ? durationUs - positionUs : -9223372036854775807L;
        Object id = period.id;
        Object uid = period.uid;
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        period.h(id, uid, 0, periodDurationUs, positionUs, period.isPlaceholder);
        return period;
    }

    @Override
    public final Window2 getWindow(int i, Window2 window2, long positionProjectionUs) {
        this.timeline.getWindow(0, window2, 0L);
        long positionInFirstPeriodUs = window2.positionInFirstPeriodUs;
        long startOffsetUs = this.startOffsetUs;
        window2.positionInFirstPeriodUs = positionInFirstPeriodUs + startOffsetUs;
        window2.windowStartTimeUs = this.durationUs;
        window2.isLive = this.isDynamic;
        long presentationStartTimeMs = window2.presentationStartTimeMs;
        if (presentationStartTimeMs != -9223372036854775807L) {
            long max = Math.max(presentationStartTimeMs, startOffsetUs);
            window2.presentationStartTimeMs = max;
            long endUs = this.endUs;
            window2.presentationStartTimeMs = (endUs != -9223372036854775807L ? Math.min(max, endUs) : max) - startOffsetUs;
        }
        long usToMs = Strings2.usToMs(startOffsetUs);
        long startPositionUs = window2.startPositionUs;
        if (startPositionUs != -9223372036854775807L) {
            window2.startPositionUs = startPositionUs + usToMs;
        }
        long defaultPositionUs = window2.defaultPositionUs;
        if (defaultPositionUs != -9223372036854775807L) {
            window2.defaultPositionUs = defaultPositionUs + usToMs;
        }
        return window2;
    }
}
