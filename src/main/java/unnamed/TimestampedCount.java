/*
 * An immutable pair of a long timestamp and an int count, both set once in the constructor.
 */
package unnamed;

public final class TimestampedCount {

   public final long timestamp;
   public final int count;

   public TimestampedCount(long timestamp, int countTemp) {
      this.timestamp = timestamp;
      this.count = countTemp;
   }
}
