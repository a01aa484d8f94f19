/*
 * Carries a payload and type to a MessageTarget on a given Looper and delivers it by posting
 * itself to the player's internal handler. A message may be sent only once. Waiters blocked on
 * this object's monitor are woken when the send is ignored.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
   public boolean sent;
   public final PlaybackInternals player;
   public Object payload;
   public byte messageType;
   public final MessageTarget target;
   public final Looper looper;

   public PlayerMessage(PlaybackInternals player, MessageTarget target, Looper looper) {
      this.player = player;
      this.target = target;
      this.looper = looper;
   }

   public final void send() {
      // Fails on a second send, because sent is set immediately after this check.
      Preconditions4.checkState(this.sent ^ true);
      this.sent = true;
      PlaybackInternals internals = this.player;
      if (!internals.released && internals.playbackLooper.getThread().isAlive()) {
         MessageEntry message = internals.handler.obtainMessage(14, this);
         message.sendToTarget();
      } else {
         CommonUtils2.logWarning("ExoPlayerImplInternal", "Ignoring messages sent after release.");
         // When the player is released or its playback thread has died, nothing is posted, so the
         // waiting threads are woken here instead.
         this.wakeWaiters(false);
      }

   }

   public final synchronized void wakeWaiters(boolean processed) {
      this.notifyAll();
   }
}
