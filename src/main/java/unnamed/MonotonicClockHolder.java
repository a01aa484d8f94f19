package unnamed;

import android.os.SystemClock;

/**
 * The clock source is chosen once, when the class initializes.
 */
public abstract class MonotonicClockHolder {
  public static final TimeSource2 clock;

  static {
    TimeSource2 source;
    // fall back to the millisecond clock when the nanosecond one is unavailable
    try {
      // The result is ignored. The call only checks that the method can be used.
      SystemClock.elapsedRealtimeNanos();
      source = new ElapsedClock((byte) 0);
    } catch (Throwable e) {
      SystemClock.elapsedRealtime();
      source = new ElapsedClock((byte) 1);
    }

    clock = source;
  }
}
