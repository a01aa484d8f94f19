/*
 * Tracks per-sample durations in microseconds with a running count, minimum and maximum, and logs
 * every 50th sample. start() and close() time one interval against elapsedRealtimeNanos, so an
 * instance can serve as a try-with-resources resource.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class FrameTimer implements Closeable {

  public static final HashMap registry = new HashMap<>();

  public long startMicros;
  public long lastMicros;
  public int frameCount;
  public long minMicros = Integer.MAX_VALUE;
  public long maxMicros = Integer.MIN_VALUE;

  public FrameTimer(String tag) {
  }


  public void start() {
    startMicros = SystemClock.elapsedRealtimeNanos() / 1000;
  }

  public void record(long duration) {
    // Get current time in microseconds.
    long now = SystemClock.elapsedRealtimeNanos() / 1000;
    // There is no reset on the first call, since lastMicros is still 0. Example: last at 2,000,000
    // and now at 3,100,000 differ by 1,100,000, so the stats restart; this also zeroes
    // startMicros, which makes a later close() warn.
    if (lastMicros != 0 && now - lastMicros >= 1000000L) {
      // Last tick was more than 1000ms ago, reset.
      minMicros = Integer.MAX_VALUE;
      maxMicros = Integer.MIN_VALUE;
      frameCount = 0;
      startMicros = 0;
    }
    lastMicros = now;

    frameCount++;
    minMicros = Math.min(minMicros, duration);
    maxMicros = Math.max(maxMicros, duration);
    // Logging fires at 50, 100 and so on up to 500; the 500th sample is logged before the count is
    // reset below.
    if (frameCount % 50 == 0) {
      Locale locale = Locale.US;
      LogUtils.debug();
    }

    // Reset the statistics every 500 samples.
    if (frameCount % 500 == 0) {
      minMicros = Integer.MAX_VALUE;
      maxMicros = Integer.MIN_VALUE;
      frameCount = 0;
      startMicros = 0;
    }
  }

  @Override
  public void close() {
    if (startMicros != 0) {
      recordSince(startMicros);
    } else {
      LogUtils.warn("Did you forget to call start()?");
    }
  }

  public void recordSince(long start) {
    long duration = SystemClock.elapsedRealtimeNanos() / 1000 - start;
    record(duration);
  }

}
