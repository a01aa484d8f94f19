/*
 * Forwards one player event, chosen by action code, to the owner's position listener, or applies
 * the owner's volume to the player. Codes 0 to 4 and 6 call a single listener callback and do
 * nothing without a listener. Code 5 restarts the listener's ticker and posts a listener runnable
 * on the main handler. Any other code computes the effective volume and sets it on the player
 * after blocking on its lock.
 */
package unnamed;

import java.io.IOException;

public final class PlayerActionRunnable implements Runnable {
    public final byte action;
    public final PlayerOwner owner;

    public PlayerActionRunnable(PlayerOwner playerOwner, byte action) {
        this.action = action;
        this.owner = playerOwner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Codes map to callbacks: 0 loaded, 1 playing, 2 paused, 3 ended, 4 ready, 6 stopped.
            // A null listener makes each one a no-op.
            case 0:
                PlayerOwner playerOwner = this.owner;
                PositionListener positionListener = playerOwner.listener;
                if (positionListener != null) {
                    positionListener.onLoaded();
                    return;
                }
                return;
            case 1:
                PlayerOwner playerOwner2 = this.owner;
                PositionListener positionListener2 = playerOwner2.listener;
                if (positionListener2 != null) {
                    positionListener2.onPlaying();
                    return;
                }
                return;
            case 2:
                PlayerOwner playerOwner3 = this.owner;
                PositionListener positionListener3 = playerOwner3.listener;
                if (positionListener3 != null) {
                    positionListener3.onPaused();
                    return;
                }
                return;
            case 3:
                PlayerOwner playerOwner4 = this.owner;
                PositionListener positionListener4 = playerOwner4.listener;
                if (positionListener4 != null) {
                    positionListener4.onEnded();
                    return;
                }
                return;
            case 4:
                PlayerOwner playerOwner5 = this.owner;
                PositionListener positionListener5 = playerOwner5.listener;
                if (positionListener5 != null) {
                    positionListener5.onReady();
                    return;
                }
                return;
            case 5:
                PlayerOwner playerOwner6 = this.owner;
                PositionListener positionListener6 = playerOwner6.listener;
                if (positionListener6 != null) {
                    // Hides the ticker, cancels any pending run and reschedules it 250 ms later,
                    // so repeated code-5 events push the tick back rather than queueing several.
                    positionListener6.ticker.visible = false;
                    ContextUtil.mainHandler.removeCallbacks(positionListener6.ticker);
                    ContextUtil.mainHandler.postDelayed(positionListener6.ticker, 250L);
                    // Posted without delay, so it reaches the main thread ahead of the 250 ms
                    // tick.
                    ContextUtil.mainHandler.post(new ListenerRunnable(positionListener6, (byte) 0));
                    return;
                }
                return;
            case 6:
                PlayerOwner playerOwner7 = this.owner;
                PositionListener positionListener7 = playerOwner7.listener;
                if (positionListener7 != null) {
                    positionListener7.onStopped();
                    return;
                }
                return;
            default:
                PlayerOwner playerOwner8 = this.owner;
                VolumeState volumeState = playerOwner8.volumeState;
                // Effective volume is 0 when muted or disabled, otherwise the stored volume. A
                // volume of 0.6, unmuted and enabled, gives 0.6; the same value disabled gives 0.
                float volume = volumeState.muted ? 0.0f : volumeState.volume;
                if (!volumeState.enabled) {
                    volume = 0.0f;
                }
                ExoPlayerHolder exoPlayerHolder = playerOwner8.playerHolder;
                // Without a player holder the volume is not applied; only a warning is logged.
                if (exoPlayerHolder == null) {
                    int level = AdLogger.logLevel;
                    AdLogger.warn("Trying to set volume before player is initialized.");
                    return;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    DroppingVariableRateEvaluator droppingVariableRateEvaluator = exoPlayerHolder.evaluator;
                    if (droppingVariableRateEvaluator != null) {
                        // Blocks on the evaluator's lock first, so this thread waits there until
                        // the lock opens before setting the volume.
                        droppingVariableRateEvaluator.lock.block();
                        droppingVariableRateEvaluator.player.setVolume(volume);
                        return;
                    }
                    return;
                } catch (IOException e) {
                    int level2 = AdLogger.logLevel;
                    AdLogger.error("", e);
                    return;
                }
        }
    }
}
