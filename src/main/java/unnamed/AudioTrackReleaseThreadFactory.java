/*
 * Supplies threads that run the given task under one fixed name, with no other thread settings
 * changed.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class AudioTrackReleaseThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable runnable) {
      return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
   }
}
