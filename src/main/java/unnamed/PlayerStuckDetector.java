/*
 * Detects a ready player whose playback position stops moving. Each update while isReady holds
 * compares the window uid, current period index, ad index and position with the last snapshot. A
 * change stores a new snapshot, restarts the timer and schedules message 2 after stuckThresholdMs.
 * When nothing changes for at least that many milliseconds, an ExoPlaybackException wrapping a
 * StuckPlayerException is raised through the listeners.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Objects;
import androidx.compose.ui.node.NodeChain;

public final class PlayerStuckDetector {
    public Object lastPeriodUid;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastPositionUs;
    public boolean stuckCheckPending;
    public long stuckStartMs;
    public final NodeChain playerDeps;
    public final int stuckThresholdMs;

    public PlayerStuckDetector(NodeChain nodeChain, int i) {
        this.playerDeps = nodeChain;
        this.stuckThresholdMs = i;
    }

    public void update() {
        EventDispatcher eventDispatcher = (EventDispatcher) this.playerDeps.dispatcher;
        PlayerImpl playerImpl = (PlayerImpl) this.playerDeps.player;
        // Leaving the ready state clears the pending check, dispatching message 2 first if a check
        // was pending.
        if (!playerImpl.isReady()) {
            if (this.stuckCheckPending) {
                eventDispatcher.dispatch(2);
            }
            this.stuckCheckPending = false;
            return;
        }
        Source currentTimeline = playerImpl.getTimeline();
        Object windowUid = currentTimeline.isEmpty() ? null : currentTimeline.getWindowUid(playerImpl.getCurrentWindowIndex());
        int currentPeriodIndex = playerImpl.getCurrentPeriodIndex();
        int currentAdIndex = playerImpl.getCurrentAdIndex();
        long currentPosition = playerImpl.getCurrentPosition();
        // When a window is present and the period index is -1, the period's positionInWindowUs,
        // passed through Strings2.usToMs, is subtracted from the position.
        if (windowUid != null && currentPeriodIndex == -1) {
            currentPosition -= Strings2.usToMs(currentTimeline.getPeriodByUid(windowUid, (Period) this.playerDeps.period).positionInWindowUs);
        }
        ((ClockSource) this.playerDeps.clock).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long j = currentPosition;
        boolean z = this.stuckCheckPending;
        int i = this.stuckThresholdMs;
        if (z && Objects.equals(windowUid, this.lastPeriodUid) && currentPeriodIndex == this.lastWindowIndex && currentAdIndex == this.lastPeriodIndex && j == this.lastPositionUs) {
            long j2 = elapsedRealtime - this.stuckStartMs;
            // Example: with a threshold of 4000 and a snapshot taken at 10,000 ms, an unchanged
            // state at 14,000 ms gives 4000 ≥ 4000, so the error is raised; at 13,999 ms nothing
            // happens.
            if (j2 >= i) {
                ((Listener5) this.playerDeps.listeners).listenerSet.raiseError(ExoPlaybackException.createForUnexpected(new StuckPlayerException(2, i), 1003));
                return;
            }
            return;
        }
        this.stuckCheckPending = true;
        this.stuckStartMs = elapsedRealtime;
        this.lastPeriodUid = windowUid;
        this.lastWindowIndex = currentPeriodIndex;
        this.lastPeriodIndex = currentAdIndex;
        this.lastPositionUs = j;
        eventDispatcher.dispatch(2);
        eventDispatcher.handler.sendEmptyMessageDelayed(2, i);
    }
}
