/*
 * Broadcast receiver that reacts only to ACTION_AUDIO_BECOMING_NOISY and ignores every other
 * intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/** Broadcast receiver for ACTION_AUDIO_BECOMING_NOISY. */
public final class NoisyAudioReceiver extends BroadcastReceiver {

  public final PlayerController controller;
  public final EventDispatcher eventDispatcher;
  public final ListenerRegistry listeners;

  public NoisyAudioReceiver(PlayerController handler, EventDispatcher eventDispatcher, ListenerRegistry listeners) {
    this.controller = handler;
    this.eventDispatcher = eventDispatcher;
    this.listeners = listeners;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
      // The work runs through the dispatcher, not inside onReceive; the runnable gets this
      // receiver, whose public fields expose the controller, dispatcher and listeners.
      eventDispatcher.dispatch(new ActionRunnable(this, (byte) 13));
    }
  }


}
