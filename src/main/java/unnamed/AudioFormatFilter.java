/*
 * Decides whether an audio track format passes the channel-count constraint. The check applies
 * only when the constraint is on and the selector does not report a TV. Formats with more than two
 * channels are accepted in two cases. The first is an AC-3, E-AC-3, E-AC-3 JOC or AC-4 format on a
 * device without spatialization (API below 32, no spatializer, or spatialization unsupported). The
 * second is a spatializer that is available, enabled and able to spatialize the format with the
 * selector's audio attributes. Every other path returns true.
 */
package unnamed;

import android.os.Build;

public final class AudioFormatFilter implements ElementPredicate {
   public final AudioTrackSelector selector;
   public final SelectorParameters config;

   public AudioFormatFilter(AudioTrackSelector selector, SelectorParameters config) {
      this.selector = selector;
      this.config = config;
   }

   @Override
   public final boolean isFormatSupported(Object o) {
      TrackFormat format = (TrackFormat) o;
      if (config.constrainAudioChannelCount) {
         AudioTrackSelector selector = this.selector;
         Boolean isTv = selector.isTv;
         // A null isTv counts the same as false, so the constraint still applies.
         if (isTv == null || !isTv) {
            int channelCount = format.channelCount;
            // Channel counts of -1 or at most 2 fall through to true. Example: a 6-channel
            // "audio/eac3" track is accepted on API 31, but on API 33 with spatialization
            // supported it must pass the spatializer check.
            if (channelCount != -1 && channelCount > 2) {
               String mimeType = format.sampleMimeType;
               if (mimeType != null) {
                  switch (mimeType) {
                     case "audio/ac3":
                     case "audio/eac3":
                     case "audio/eac3-joc":
                     case "audio/ac4":
                        if (Build.VERSION.SDK_INT < 32) {
                           return true;
                        }

                        SpatializerWrapper spatializer = selector.spatializer;
                        if (spatializer == null || !spatializer.spatializationSupported) {
                           return true;
                        }
                        // With spatialization supported, these formats get no automatic pass and
                        // are judged like any other multichannel format.
                        break;
                     default:
                        break;
                  }
               }

               if (Build.VERSION.SDK_INT >= 32) {
                  SpatializerWrapper spatializer = selector.spatializer;
                  if (spatializer != null && spatializer.spatializationSupported && spatializer.isAvailable() && selector.spatializer.isEnabled() && selector.spatializer.canBeSpatialized(selector.audioAttributes, format)) {
                     return true;
                  }
               }

               return false;
            }
         }
      }

      return true;
   }
}
