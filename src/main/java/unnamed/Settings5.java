/*
 * Immutable pair of interval in milliseconds and max attempts, plus a recalculate-on-hide flag;
 * the constructor takes maxAttempts before the flag.
 */
package unnamed;

public final class Settings5 {
   public final long intervalMillis;
   public final boolean recalculateOnHideDue;
   public final int maxAttempts;

   public Settings5(long intervalMillis, int maxAttempts, boolean recalculateOnHideDue) {
      this.intervalMillis = intervalMillis;
      this.recalculateOnHideDue = recalculateOnHideDue;
      this.maxAttempts = maxAttempts;
   }
}
