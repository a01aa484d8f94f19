/*
 * Splits the index range [0, count) into contiguous pieces and calls kernel(start, end) on each
 * piece. The first piece runs on the calling thread and the rest run on the common ForkJoinPool.
 * The call returns only after every submitted piece has been joined.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ForkJoinTask;

public abstract class ParallelUtil {
  public static final ForkJoinPool POOL;
  public static final int PARALLELISM;

  public static void parallelFor(int count, Function2 kernel) {
    if (count > 0) {
      int targetPerThread = 512;
      int threshold = PARALLELISM;
      // Small inputs (count below 2048) or a single processor run as one piece. For example, count
      // 5000 on 8 processors gives ceil(5000/512) = 10, capped at 8 pieces.
      int chunks = threshold <= 1 || count < 2048 ? 1 : Math.min(threshold, (count + targetPerThread - 1) / targetPerThread);
      if (chunks < 1) chunks = 1;

      if (chunks <= 1) {
        kernel.invoke(Integer.valueOf(0), Integer.valueOf(count));
        return;
      }

      // Rounds up, so with 5000 and 8 the size is 625 and the caller runs [0, 625) while seven
      // tasks cover [625, 5000). The last piece may be shorter.
      int chunk = (count + chunks - 1) / chunks;
      ArrayList futures = new ArrayList(chunks - 1);
      int start1 = Integer.min(chunk, count);

      while (start1 < count) {
        int end = Integer.min(start1 + chunk, count);
        RangeTask task = new RangeTask(kernel, start1, end, (byte) 2);
        futures.add(POOL.submit(task));
        start1 = end;
      }

      // The caller's own piece runs after the others have been submitted, so it overlaps with
      // them.
      kernel.invoke(Integer.valueOf(0), Integer.valueOf(Integer.min(chunk, count)));

      // join waits for each task and rethrows any exception its kernel call raised.
      for (int position = 0; position < futures.size(); position++) {
        ((ForkJoinTask) futures.get(position)).join();
      }
    }
  }

  static {
    POOL = ForkJoinPool.commonPool();
    int threads = Runtime.getRuntime().availableProcessors();
    // Clamped to at least 1.
    PARALLELISM = threads < 1 ? 1 : threads;
  }
}
