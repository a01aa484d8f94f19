/*
 * Holds the four final references a cache needs, a directory, an executor, a StreamSerializer
 * listener and options, exactly as passed, with no checks.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class CacheConfig2 {
   public final File directory;
   public final ExecutorService executor;
   public final StreamSerializer listener;
   public final CacheOptions options;

   public CacheConfig2(File directory, ExecutorService executor, StreamSerializer listener, CacheOptions options) {
      this.directory = directory;
      this.executor = executor;
      this.listener = listener;
      this.options = options;
   }
}
