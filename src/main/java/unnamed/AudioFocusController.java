/*
 * Decides, from a player's playback state and play-when-ready flag, whether to request, keep or
 * give up audio focus through the platform AudioManager. requestFocus is the entry point. It
 * builds one focus request when first needed and passes each outcome to applyState. applyState
 * records the new state and, when the volume scale changes, posts message 34 to the owner's
 * playback handler.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusController {

   public AudioAttributesWrapper attributes;
   public int mode;
   public AudioFocusHolder focusRequest;
   public float volumeScale = 1.0F;
   public final Provider3 audioManager;
   public PlayerHolder owner;
   public final Handler handler;
   /**
    * Focus state. It is 0 at start and after giving up focus, 1 after a refused request and 2
    * after a granted one. requestFocus itself sets only 0, 1 and 2; state 4 drops volumeScale to
    * 0.2.
    */
   public byte state;

   public AudioFocusController(final Context context, final Looper looper, final PlayerHolder owner) {
      audioManager = SnapshotProviders.toSerializableState(new LazyInstanceFactory2(context, (byte) 0));
      this.owner = owner;
      handler = new Handler(looper);
      state = 0;
   }

   /**
    * Returns -1, 0 or 1. Playback state 1, or a mode other than 1, gives up focus and answers 1.
    * With play-when-ready set and state not 2, it asks the platform for focus: result 1 or 2 sets
    * state 2 and answers 1, and anything else sets state 1 and answers -1. Without play-when-ready
    * it only reports: state 1 gives -1, state 3 gives 0, and any other state gives 1.
    */
   public final int requestFocus(final int playbackState, final boolean playWhenReady) {
      if (playbackState != 1) {
         int mode = this.mode;
         if (mode == 1) {
            byte state = this.state;
            if (playWhenReady) {
               if (state != 2) {
                  AudioFocusHolder request = this.focusRequest;
                  // The request is built once, on the handler made from the constructor's looper,
                  // and reused for later requests and by abandonFocus.
                  if (request == null) {
                     ColorStopParser builder;
                     if (request == null) {
                        builder = new ColorStopParser((byte) 1);
                        AudioAttributesWrapper defaultAttributes = AudioAttributesWrapper.DEFAULT;
                        builder.value = mode;
                     } else {
                        builder = new ColorStopParser((byte) 1);
                        builder.value = request.focusGain;
                     }
                     AudioAttributesWrapper audioAttributes = this.attributes;
                     AudioFocusChangeListener listener = new AudioFocusChangeListener(this);
                     this.focusRequest = new AudioFocusHolder(builder.value, listener, this.handler, audioAttributes, true);
                  }
                  final int audioFocusCompat = CompatUtils2.requestAudioFocusCompat((AudioManager) audioManager.get(), this.focusRequest);
                  if (audioFocusCompat != 1 && audioFocusCompat != 2) {
                     applyState(1);
                     return -1;
                  }
                  applyState(2);
                  return 1;
               }
            } else {
               if (state == 1) {
                  return -1;
               }
               if (state == 3) {
                  return 0;
               }
            }
            return 1;
         }
      }
      abandonFocus();
      applyState(0);
      return 1;
   }

   public final void abandonFocus() {
      byte state = this.state;
      // In states 0 and 1, or before any request exists, nothing was granted, so there is nothing
      // to give back.
      if (state != 1 && state != 0 && focusRequest != null) {
         CompatUtils2.abandonAudioFocus((AudioManager) audioManager.get(), focusRequest);
      }
   }

   public final void applyState(final int newState) {
      if (state != newState) {
         state = (byte) newState;
         float scale;
         // Only state 4 lowers the scale. Moving from 2 to 4 changes 1.0 to 0.2 and notifies the
         // owner, while moving from 2 to 0 keeps 1.0 and sends nothing.
         if (newState == 4) {
            scale = 0.2F;
         } else {
            scale = 1.0F;
         }
         if (volumeScale != scale) {
            volumeScale = scale;
            PlayerHolder p = owner;
            if (p != null) {
               p.playbackHandler.sendEmptyMessage(34);
            }
         }
      }
   }
}
