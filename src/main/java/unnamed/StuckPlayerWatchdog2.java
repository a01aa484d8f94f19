/*
 * Detects a player that keeps playing at or past the end of its current period or ad without
 * moving on, and reports a playback error once that has lasted timeoutMs. Each update call
 * measures position against duration. It then either starts or continues tracking the stuck item,
 * or schedules message 3 on the event dispatcher for when the end should be reached. The tracking
 * state is kept in the fields between calls.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Objects;

public final class StuckPlayerWatchdog2 {
    public Object lastPeriodId;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public boolean tracking;
    public long trackStartTime;
    public final PlayerDependencies dependencies;
    public final int timeoutMs;

    public StuckPlayerWatchdog2(PlayerDependencies playerDependencies, int timeoutMs) {
        this.dependencies = playerDependencies;
        this.timeoutMs = timeoutMs;
    }

    public void update() {
        PlayerDependencies playerDependencies = this.dependencies;
        PeriodInfo period = (PeriodInfo) playerDependencies.period;
        MessageHandler eventDispatcher = (MessageHandler) playerDependencies.eventDispatcher;
        PlayerImpl player = (PlayerImpl) playerDependencies.player;
        PlaybackTimeline timeline = player.getCurrentTimeline();
        // An empty timeline gives no period uid, which leads to the unknown-duration branch unless
        // an ad is playing.
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        int adGroupIndex = player.getCurrentAdGroupIndex();
        int adIndex = player.getCurrentAdIndexInAdGroup();
        long positionMs = player.getCurrentPosition();
        long durationMs;
        if (periodUid != null && adGroupIndex == -1) {
            timeline.getPeriodByUid(periodUid, period);
            // The period's offset in the window is subtracted so that position and duration both
            // refer to the period; during an ad, getDuration is used instead.
            positionMs -= Strings2.usToMs(period.positionInWindowUs);
            durationMs = Strings2.usToMs(period.durationUs);
        } else if (adGroupIndex != -1) {
            durationMs = player.getDuration();
        } else {
            // Long.MIN_VALUE + 1 marks an unknown duration, which turns off both the stuck check
            // and the rescheduling below.
            durationMs = -9223372036854775807L;
        }
        boolean playing = player.isPlaying();
        if (playing && durationMs != -9223372036854775807L && positionMs >= durationMs) {
            ((ClockImpl) playerDependencies.clock).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Tracking continues only for the same period uid, ad group and ad index recorded when
            // it began; any change restarts the timer.
            if (this.tracking && Objects.equals(periodUid, this.lastPeriodId) && adGroupIndex == this.lastWindowIndex && adIndex == this.lastPeriodIndex) {
                // With timeoutMs 10000 and tracking begun at elapsed time 5000, a call at 15000
                // reports the error. In both outcomes the method returns without rescheduling.
                if (elapsedRealtime - this.trackStartTime >= this.timeoutMs) {
                    Listener5 listener = (Listener5) playerDependencies.listener;
                    StuckPlayerException stuckPlayerException = new StuckPlayerException(3, this.timeoutMs);
                    listener.owner.handlePlaybackError(new ExoPlaybackException(2, stuckPlayerException, 1003));
                }
                return;
            }
            this.tracking = true;
            this.trackStartTime = elapsedRealtime;
            this.lastPeriodId = periodUid;
            this.lastWindowIndex = adGroupIndex;
            this.lastPeriodIndex = adIndex;
            eventDispatcher.removeMessages(3);
            eventDispatcher.handler.sendEmptyMessageDelayed(3, this.timeoutMs);
            return;
        }
        eventDispatcher.removeMessages(3);
        if (playing && durationMs != -9223372036854775807L) {
            player.verifyApplicationThread();
            // The remaining time is divided by playback speed and rounded up: duration 10000,
            // position 4000 and speed 2.0 give 3000 ms.
            int delayMs = (int) Math.ceil((durationMs - positionMs) / player.playbackInfo.playbackParameters.speed);
            eventDispatcher.handler.sendEmptyMessageDelayed(3, delayMs);
        }
        // Reached whenever the player is not stuck at the end, so a later stuck state starts a new
        // timer.
        this.tracking = false;
    }
}
