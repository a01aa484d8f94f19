/*
 * Checks whether playback position stops moving while the player reports state 3, an ad playing
 * and play-when-ready 0. Each such call compares period uid, window index, ad index and position
 * with the values saved on the last call. A changed reading is saved with the current elapsed time
 * and message 2 is re-queued on the handler. An unchanged reading dispatches error event 1003 once
 * Integer.MAX_VALUE ms have elapsed, and leaving the condition cancels message 2 and stops
 * tracking.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzfi;
import com.google.android.gms.internal.ads.zzjr;

import java.util.Objects;

public final class PlaybackPositionTracker {
    public Object lastMediaId;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastPositionUs;
    public boolean isTracking;
    public long lastUpdateMs;
    public final ConfigSnapshot playerHolder;

    public PlaybackPositionTracker(ConfigSnapshot playerHolder) {
        this.playerHolder = playerHolder;
    }

    public final void updatePlaybackPosition() {
        ConfigSnapshot holder = this.playerHolder;
        PlayerControl player = (PlayerControl) holder.player;
        PlaybackHandler playbackStateHandler = (PlaybackHandler) holder.handler;
        if (player.getPlaybackState() == 3 && player.isPlayingAd() && player.getPlayWhenReady() == 0) {
            TimelineView timeline = player.getCurrentTimeline();
            Object periodUid;
            // An empty timeline leaves periodUid null, and Objects.equals still matches it against
            // a stored null.
            if (timeline.isEmpty()) {
                periodUid = null;
            } else {
                periodUid = timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
            }
            int currentWindowIndex = player.getCurrentWindowIndex();
            int currentAdGroupIndex = player.getCurrentAdIndex();
            long currentPositionUs = player.getCurrentPositionUs();
            if (periodUid != null && currentWindowIndex == -1) {
                timeline.getPeriodByUid(periodUid, (Period2) holder.period);
                currentPositionUs -= ArrayUtils2.msToUs(0L);
                currentWindowIndex = -1;
            }
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            // The first call after tracking stops always records, because isTracking is false.
            // After that, an identical uid, window index, ad index and position counts as no
            // progress.
            if (this.isTracking && Objects.equals(periodUid, this.lastMediaId) && currentWindowIndex == this.lastWindowIndex && currentAdGroupIndex == this.lastPeriodIndex && currentPositionUs == this.lastPositionUs) {
                if (jElapsedRealtime - this.lastUpdateMs >= 2147483647L) {
                    EventSink eventListener = (EventSink) holder.sink;
                    zzfi error = new zzfi(2, Integer.MAX_VALUE);
                    eventListener.listener.dispatch(zzjr.a(1003, error));
                }
                return;
            }
            this.isTracking = true;
            this.lastUpdateMs = jElapsedRealtime;
            this.lastMediaId = periodUid;
            this.lastWindowIndex = currentWindowIndex;
            this.lastPeriodIndex = currentAdGroupIndex;
            this.lastPositionUs = currentPositionUs;
            // Any pending message 2 is cleared before a new one is queued with a delay of
            // Integer.MAX_VALUE ms.
            playbackStateHandler.removeMessages(2);
            playbackStateHandler.handler.sendEmptyMessageDelayed(2, 2147483647L);
            return;
        }
        // Message 2 is cancelled only if tracking was active; the flag is cleared either way.
        if (this.isTracking) {
            playbackStateHandler.removeMessages(2);
        }
        this.isTracking = false;
    }
}
