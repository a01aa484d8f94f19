/*
 * Warns, at a limited rate, when frames with format −1 arrive in a steady stream. Each such frame
 * adds its time to a window of the last five. When five arrive within 5 seconds, a warning is
 * logged, but no more than once every 5 seconds. Frames with any other format leave the state
 * unchanged.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;

public final class FrameFormatChecker {
   public static final TagLogger LOGGER;
   /**
    * Holds at most five elapsedRealtime values, oldest first.
    */
   public final LinkedList timestamps;
   /**
    * −1 means no warning has been logged yet.
    */
   public long lastWarningTime;

   public FrameFormatChecker() {
      this.timestamps = new LinkedList();
      this.lastWarningTime = -1L;
   }

   public final void checkFrame(InputImage image) {
      if (image.format == -1) {
         // elapsedRealtime is monotonic, so changes to the wall clock do not affect the window.
         long now = SystemClock.elapsedRealtime();
         LinkedList timestamps = this.timestamps;
         timestamps.add(now);
         if (timestamps.size() > 5) {
            timestamps.removeFirst();
         }
         if (timestamps.size() == 5) {
            Long oldest = (Long) timestamps.peekFirst();
            // Example: frames at 0, 1000, 2000, 3000 and 4000 ms give 4000 − 0 < 5000, so a
            // warning is logged at 4000. A frame at 4500 fills the window again, but 4500 − 4000 <
            // 5000 suppresses it; the next warning can come at 9000 at the earliest.
            if (now - oldest < 5000L) {
               long lastWarning = this.lastWarningTime;
               if (lastWarning == -1L || now - lastWarning >= 5000L) {
                  this.lastWarningTime = now;
                  TagLogger logger = LOGGER;
                  // Level 5 is Log.WARN, matching the Log.w call below.
                  if (Log.isLoggable(logger.tag, 5)) {
                     String prefix = logger.prefix;
                     Log.w("StreamingFormatChecker",
                           prefix != null
                           ? prefix.concat("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.")
                           : "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                  }
               }
            }
         }
      }
   }

   static {
      LOGGER = new TagLogger("StreamingFormatChecker");
   }
}
