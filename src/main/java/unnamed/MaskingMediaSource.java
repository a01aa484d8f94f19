/*
 * Wraps a delegate source and exposes a masking timeline until the delegate reports a real one.
 * The masking timeline holds either the delegate's initial timeline or a placeholder built from
 * its media item. A period created before the timeline is ready is kept in pendingPeriod, and
 * onAccept gives it a resolved id and start position. createPeriod and wrapNode map between the
 * real period uid and DUMMY_ID, so ids made against the placeholder stay usable. With
 * lazyPreparation, onStart does not start the delegate, and the first createPeriod starts it
 * instead.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.common.MediaItem;

public final class MaskingMediaSource extends ForwardingNode {
    public final Window2 window;
    public final PeriodInfo period;
    public MaskingTimeline maskingTimeline;
    public MaskingPeriod pendingPeriod;
    public boolean timelineSet;
    public final boolean lazyPreparation;
    public boolean timelineReady;
    public boolean prepareRequested;

    public MaskingMediaSource(StreamSourceBase streamSourceBase, boolean z) {
        super(streamSourceBase);
        // Preparation is lazy only if the caller asks for it and the delegate allows timeline
        // updates.
        this.lazyPreparation = z && streamSourceBase.allowsTimelineUpdate();
        this.window = new Window2();
        this.period = new PeriodInfo();
        Source initialTimeline = streamSourceBase.getInitialTimeline();
        if (initialTimeline != null) {
            this.maskingTimeline = new MaskingTimeline(initialTimeline, null, null);
            // When timelineSet is true, the uids in maskingTimeline come from a real timeline, and
            // later updates keep them.
            this.timelineSet = true;
        } else {
            MediaItem mediaItem = streamSourceBase.getMediaItem();
            this.maskingTimeline = new MaskingTimeline(new PlaceholderTimeline(mediaItem), Window2.EMPTY_UID, MaskingTimeline.DUMMY_ID);
        }
    }

    @Override
    public final void onStart() {
        if (!this.lazyPreparation) {
            this.prepareRequested = true;
            startWithDelegate();
        }
    }

    @Override
    public final MaskingPeriod createPeriod(PeriodId periodId, AppServices appServices, long j) {
        MaskingPeriod maskingPeriod = new MaskingPeriod(periodId, appServices, j);
        Preconditions2.checkStateNoArgs(maskingPeriod.source == null);
        maskingPeriod.source = delegate;
        // Once ready, a DUMMY_ID uid is rewritten to the real period uid before the id is set.
        if (this.timelineReady) {
            Object periodUid = periodId.periodUid;
            Object obj = this.maskingTimeline.periodUid;
            if (obj != null && periodUid.equals(MaskingTimeline.DUMMY_ID)) {
                periodUid = this.maskingTimeline.periodUid;
            }
            maskingPeriod.setPeriodId(periodId.copyWithPeriodUid(periodUid));
        } else {
            // Only one pending period is kept, so a later createPeriod before readiness replaces
            // it.
            this.pendingPeriod = maskingPeriod;
            if (!this.prepareRequested) {
                this.prepareRequested = true;
                startWithDelegate();
            }
        }
        return maskingPeriod;
    }

    /**
     * Needs a non-null pendingPeriod and returns false when its uid is not in the timeline. A
     * start position at or past a known duration is clamped to the last microsecond. For example,
     * duration 5000000 and j 7000000 give 4999999.
     */
    public final boolean maybeUpdatePeriodPosition(long j) {
        MaskingPeriod maskingPeriod = this.pendingPeriod;
        int indexOfPeriod = this.maskingTimeline.getIndexOfPeriod(maskingPeriod.id.periodUid);
        if (indexOfPeriod == -1) {
            return false;
        }
        this.maskingTimeline.getPeriod(indexOfPeriod, this.period, false);
        long j5 = this.period.durationUs;
        if (j5 != -9223372036854775807L && j >= j5) {
            j = Math.max(0L, j5 - 1);
        }
        maskingPeriod.startPositionUs = j;
        return true;
    }

    @Override
    public final void releasePeriod(PeriodHandle periodHandle) {
        MaskingPeriod maskingPeriod = (MaskingPeriod) periodHandle;
        if (maskingPeriod.period != null) {
            maskingPeriod.source.releasePeriod(maskingPeriod.period);
        }
        // Clearing this stops onAccept from updating a period that was already released.
        if (periodHandle == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public final void resetState() {
        // Clearing both flags means the next start or createPeriod prepares the delegate again and
        // waits for a fresh timeline.
        this.timelineReady = false;
        this.prepareRequested = false;
        super.resetState();
    }

    @Override
    public final void updateMediaItem(MediaItem mediaItem) {
        // Keeps the existing uids with the new media item. It unwraps a previous
        // ReplacedMediaItemTimeline so wrappers do not nest.
        if (this.timelineSet) {
            MaskingTimeline maskingTimeline = this.maskingTimeline;
            Source source = maskingTimeline.source;
            if (source instanceof ReplacedMediaItemTimeline) {
                source = ((ReplacedMediaItemTimeline) source).source;
            }
            this.maskingTimeline = new MaskingTimeline(new ReplacedMediaItemTimeline(source, mediaItem), maskingTimeline.windowUid, maskingTimeline.periodUid);
        } else {
            this.maskingTimeline = new MaskingTimeline(new PlaceholderTimeline(mediaItem), Window2.EMPTY_UID, MaskingTimeline.DUMMY_ID);
        }
        delegate.updateMediaItem(mediaItem);
    }

    @Override
    public final PeriodId wrapNode(PeriodId periodId) {
        Object periodUid = periodId.periodUid;
        Object obj = this.maskingTimeline.periodUid;
        // Reverses the createPeriod mapping: the real period uid is turned back into DUMMY_ID.
        if (obj != null && obj.equals(periodUid)) {
            periodUid = MaskingTimeline.DUMMY_ID;
        }
        return periodId.copyWithPeriodUid(periodUid);
    }

    @Override
    public final void onAccept(Source source) {
        PeriodId periodId;
        MaskingTimeline maskingTimeline;
        // After the first timeline, only the source is swapped, the uids are kept, and the pending
        // start position is clamped again.
        if (this.timelineReady) {
            MaskingTimeline maskingTimeline2 = this.maskingTimeline;
            this.maskingTimeline = new MaskingTimeline(source, maskingTimeline2.windowUid, maskingTimeline2.periodUid);
            MaskingPeriod maskingPeriod = this.pendingPeriod;
            if (maskingPeriod != null) {
                maybeUpdatePeriodPosition(maskingPeriod.startPositionUs);
            }
            periodId = null;
        } else if (source.isEmpty()) {
            if (this.timelineSet) {
                MaskingTimeline maskingTimeline3 = this.maskingTimeline;
                maskingTimeline = new MaskingTimeline(source, maskingTimeline3.windowUid, maskingTimeline3.periodUid);
            } else {
                maskingTimeline = new MaskingTimeline(source, Window2.EMPTY_UID, MaskingTimeline.DUMMY_ID);
            }
            this.maskingTimeline = maskingTimeline;
            periodId = null;
        } else {
            source.getWindow(0, this.window);
            long defaultPositionUs = this.window.defaultPositionUs;
            Object obj = this.window.uid;
            MaskingPeriod maskingPeriod2 = this.pendingPeriod;
            // Starts from the new window's default position. A pending period's requested position
            // replaces it, unless that position equals the masking window's default, in which case
            // the new default is kept.
            long j = defaultPositionUs;
            if (maskingPeriod2 != null) {
                long j5 = maskingPeriod2.offsetUs;
                this.maskingTimeline.getPeriodByUid(maskingPeriod2.id.periodUid, this.period);
                j = this.period.positionInWindowUs + j5;
                this.maskingTimeline.getWindow(0, this.window, 0L);
                long j6 = this.window.defaultPositionUs;
                j = j == j6 ? defaultPositionUs : j;
            }
            // Resolves the position in window 0 to a period uid and a position within that period.
            Pair<Object, Long> periodPosition = source.getPeriodPosition(this.window, this.period, 0, j);
            Object obj2 = periodPosition.first;
            long longValue = periodPosition.second.longValue();
            if (this.timelineSet) {
                MaskingTimeline maskingTimeline4 = this.maskingTimeline;
                maskingTimeline = new MaskingTimeline(source, maskingTimeline4.windowUid, maskingTimeline4.periodUid);
            } else {
                // For the first real timeline, its window uid and resolved period uid become the
                // masking uids.
                maskingTimeline = new MaskingTimeline(source, obj, obj2);
            }
            this.maskingTimeline = maskingTimeline;
            if (this.pendingPeriod == null || !maybeUpdatePeriodPosition(longValue)) {
                periodId = null;
            } else {
                PeriodId periodId2 = this.pendingPeriod.id;
                Object periodUid = periodId2.periodUid;
                Object obj3 = this.maskingTimeline.periodUid;
                if (obj3 != null && periodUid.equals(MaskingTimeline.DUMMY_ID)) {
                    periodUid = this.maskingTimeline.periodUid;
                }
                periodId = periodId2.copyWithPeriodUid(periodUid);
            }
        }
        // The flags are set before setTimeline, and the pending period gets its id only after the
        // new timeline is published.
        this.timelineSet = true;
        this.timelineReady = true;
        setTimeline(this.maskingTimeline);
        if (periodId != null) {
            MaskingPeriod maskingPeriod3 = this.pendingPeriod;
            maskingPeriod3.setPeriodId(periodId);
        }
    }
}
