/*
 * Watchdog that reports a stuck player when buffering makes no progress. update is called
 * repeatedly. While the player is in playback state 2 with playWhenReady set and no suppression,
 * it snapshots the period uid, ad indices, buffered position and extra buffered duration. Any
 * change restarts a 600000 ms timer by rescheduling message 1 on the handler. If the snapshot
 * stays the same for 600000 ms of elapsed realtime, an ExoPlaybackException wrapping
 * StuckPlayerException goes to the listener's owner. Leaving that condition cancels the pending
 * message and stops tracking.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Objects;

public final class StuckPlayerWatchdog {
    public final PlayerContext playerRef;
    /**
     * Buffered position from the last snapshot, in milliseconds and relative to the period for
     * content.
     */
    public long lastPositionUs = 0;
    public long lastBufferedUs = 0;
    /**
     * Ad group index from the last snapshot, -1 outside ads.
     */
    public int lastWindowIndex = 0;
    /**
     * Ad index within its group from the last snapshot.
     */
    public int lastPeriodIndex = 0;
    /**
     * elapsedRealtime at which the snapshot last changed; the timeout is measured from here.
     */
    public long lastCheckTimeMs = 0;
    public Object lastPeriod = null;
    /**
     * True once a snapshot exists and a timeout message has been scheduled; it is cleared whenever
     * the buffering condition ends.
     */
    public boolean isTracking = false;

    public StuckPlayerWatchdog(PlayerContext playerContext) {
        playerRef = playerContext;
    }

    public void update() {
        // Tracking runs only in playback state 2 with playWhenReady set; otherwise any pending
        // timeout message is removed.
        if (((PlayerImpl) playerRef.player).getPlaybackState() != 2 || !((PlayerImpl) playerRef.player).getPlayWhenReady()) {
            if (isTracking) {
                ((EventDispatcher) playerRef.handler).removeMessages(1);
            }
            isTracking = false;
            return;
        }
        PlayerImpl eventDispatcher = (PlayerImpl) playerRef.player;
        eventDispatcher.verifyApplicationThread();

        // A nonzero suppression reason also stops tracking and cancels the timeout.
        if (eventDispatcher.playbackInfo.suppressionReason != 0) {
            if (isTracking) {
                ((EventDispatcher) playerRef.handler).removeMessages(1);
            }
            isTracking = false;
            return;
        }
        Source timeline = ((PlayerImpl) playerRef.player).getCurrentTimeline();
        // Period uid of the current period, or null for an empty timeline.
        Object obj = timeline.isEmpty() ? null : timeline.getUidOfPeriod(((PlayerImpl) playerRef.player).getCurrentPeriodIndex());
        int adGroupIndex = ((PlayerImpl) playerRef.player).getCurrentAdGroupIndex();
        int adIndex = ((PlayerImpl) playerRef.player).getCurrentAdIndexInAdGroup();
        PlayerImpl eventDispatcher2 = (PlayerImpl) playerRef.player;
        eventDispatcher2.verifyApplicationThread();
        long bufferedPositionMs;
        // For an ad, the loading buffered position is used if the loading period is the playing
        // one, and getBufferedPosition otherwise. For content, an empty timeline gives the masking
        // position and loading a later window gives that window's duration. In the remaining case,
        // the buffered position (or the ad group time when loading an ad) is added to the period's
        // offset in its window.
        if (eventDispatcher2.isPlayingAd()) {
            PlaybackSnapshot info = eventDispatcher2.playbackInfo;
            bufferedPositionMs = info.loadingPeriodId.equals(info.periodId) ? Strings2.usToMs(eventDispatcher2.playbackInfo.bufferedPositionUs) : eventDispatcher2.getBufferedPosition();
        } else {
            eventDispatcher2.verifyApplicationThread();
            if (eventDispatcher2.playbackInfo.timeline.isEmpty()) {
                bufferedPositionMs = eventDispatcher2.maskingWindowPositionMs;
            } else {
                PlaybackSnapshot info = eventDispatcher2.playbackInfo;
                if (info.loadingPeriodId.windowSequenceNumber != info.periodId.windowSequenceNumber) {
                    bufferedPositionMs = Strings2.usToMs(info.timeline.getWindow(eventDispatcher2.getCurrentMediaItemIndex(), eventDispatcher2.window, 0L).durationUs);
                } else {
                    long bufferedUs = info.bufferedPositionUs;
                    if (eventDispatcher2.playbackInfo.loadingPeriodId.isAd()) {
                        PlaybackSnapshot adInfo = eventDispatcher2.playbackInfo;
                        bufferedUs = adInfo.timeline.getPeriod(adInfo.loadingPeriodId.periodUid, eventDispatcher2.period).getAdGroupTimeUs(eventDispatcher2.playbackInfo.loadingPeriodId.adGroupIndex);
                    }
                    PlaybackSnapshot current = eventDispatcher2.playbackInfo;
                    TimelinePeriod period = eventDispatcher2.period;
                    current.timeline.getPeriod(current.loadingPeriodId.periodUid, period);
                    bufferedPositionMs = Strings2.usToMs(bufferedUs + period.positionInWindowUs);
                }
            }
        }
        // Buffered-ahead time is the buffered position minus the playback position, floored at 0,
        // and max is the total buffered duration beyond that, also floored at 0. Example: buffered
        // 12000, position 10000 and total buffered 5000 give 2000 ahead and max 3000.
        long bufferedAheadMs = Math.max(0L, bufferedPositionMs - ((PlayerImpl) playerRef.player).getCurrentPosition());
        PlayerImpl eventDispatcher3 = (PlayerImpl) playerRef.player;
        eventDispatcher3.verifyApplicationThread();
        long max = Math.max(0L, Strings2.usToMs(eventDispatcher3.playbackInfo.totalBufferedDurationUs) - bufferedAheadMs);
        // For content in a known period, the position becomes period-relative; playerRef.period
        // serves as the scratch period object.
        if (obj != null && adGroupIndex == -1) {
            bufferedPositionMs -= Strings2.usToMs(timeline.getPeriod(obj, (TimelinePeriod) playerRef.period).positionInWindowUs);
        }

        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The first run or any changed component starts a new snapshot and resets the timeout
        // clock.
        if (!isTracking || !Objects.equals(obj, lastPeriod) || adGroupIndex != lastWindowIndex || adIndex != lastPeriodIndex || bufferedPositionMs != lastPositionUs || max != lastBufferedUs) {
            isTracking = true;
            lastCheckTimeMs = elapsedRealtime;
            lastPeriod = obj;
            lastWindowIndex = adGroupIndex;
            lastPeriodIndex = adIndex;
            lastPositionUs = bufferedPositionMs;
            lastBufferedUs = max;
            ((EventDispatcher) playerRef.handler).removeMessages(1);
            // Old messages are removed before sending, so at most one timeout message is pending.
            EventDispatcher eventDispatcher4 = (EventDispatcher) playerRef.handler;
            eventDispatcher4.handler.sendEmptyMessageDelayed(1, 600000L);
            return;
        }
        // Reached only when nothing changed. lastCheckTimeMs is not reset here, so every call
        // after the limit reports again.
        if (elapsedRealtime - lastCheckTimeMs >= 600000L) {
            Listener5 listener5 = (Listener5) playerRef.listener;
            ExoPlaybackException exoPlaybackException = new ExoPlaybackException(2, new StuckPlayerException(1, 600000), 1003);
            listener5.owner.onPlaybackError(exoPlaybackException);
        }
    }
}
