/*
 * Holds a position listener and the last position, which starts at Long.MIN_VALUE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlaybackTimer {
   public static long UNSET_TIME = -9223372036854775807L;
   public final Function1 listener;
   public long lastPosition;

   public PlaybackTimer(ByteSwitchFunction listener, int defaults) {
      // When the lowest bit of defaults is set, the given listener is replaced by a new
      // ByteSwitchFunction(11).
      this((defaults & 1) != 0 ? new ByteSwitchFunction((byte)11) : listener, null);
   }

   public PlaybackTimer(Function1 listener, PositionListener marker) {
      this.listener = listener;
      this.lastPosition = Long.MIN_VALUE;
   }
}
