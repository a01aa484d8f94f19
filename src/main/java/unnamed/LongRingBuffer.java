/*
 * A ring buffer of longs whose head advances as mask & (head + 1). With an 8-slot buffer and mask
 * 7, for example, head 7 wraps to 0.
 */
package unnamed;

public final class LongRingBuffer {
   public long[] buffer;
   public int head;
   public int mask;
   public int count;
   public int unusedIndex;

   /**
    * Returns the value at head and moves head forward one slot. An empty buffer goes to
    * Preconditions.throwEmpty instead of being read.
    */
   public long poll() {
      if (this.count != 0) {
         long value = this.buffer[this.head];
         this.head = this.mask & this.head + 1;
         this.count--;
         return value;
      } else {
         Preconditions.throwEmpty();
         return 0L;
      }
   }

   /**
    * Same steps as poll.
    */
   public long pollFirst() {
      if (this.count != 0) {
         long value = this.buffer[this.head];
         this.head = this.mask & this.head + 1;
         this.count--;
         return value;
      } else {
         Preconditions.throwEmpty();
         return 0L;
      }
   }
}
