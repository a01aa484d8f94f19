/*
 * Immutable event store limits with a shared DEFAULT; equality, hashing and the text form all
 * cover the same five fields.
 */
package unnamed;

public final class EventStoreConfig {
   /**
    * DEFAULT: 10485760 bytes is 10 MiB of storage, 604800000 ms is 7 days of cleanup age, batches
    * of 200, a 10000 ms critical-section timeout and 81920 bytes (80 KiB) per blob row.
    */
   public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 604800000L, 200, 10000, 81920);
   public final long maxStorageSizeInBytes;
   public final int loadBatchSize;
   public final int criticalSectionEnterTimeoutMs;
   public final long eventCleanUpAge;
   public final int maxBlobByteSizePerRow;

   /**
    * Argument order differs from field order, with cleanup age second; both long pair and int pair
    * can be swapped without a compile error.
    */
   public EventStoreConfig(long maxStorageSizeInBytes, long eventCleanUpAge, int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow) {
      this.maxStorageSizeInBytes = maxStorageSizeInBytes;
      this.loadBatchSize = loadBatchSize;
      this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
      this.eventCleanUpAge = eventCleanUpAge;
      this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if (other == this) {
         result = true;
      } else if (other instanceof EventStoreConfig) {
         EventStoreConfig config = (EventStoreConfig) other;
         if (this.maxStorageSizeInBytes != config.maxStorageSizeInBytes || this.loadBatchSize != config.loadBatchSize || this.criticalSectionEnterTimeoutMs != config.criticalSectionEnterTimeoutMs || this.eventCleanUpAge != config.eventCleanUpAge || this.maxBlobByteSizePerRow != config.maxBlobByteSizePerRow) {
            same = false;
         }

         result = same;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long maxStorage = this.maxStorageSizeInBytes;
      // Multiply-by-1000003 and XOR chain: 0xf4243 equals 1000003, the seed 1 already multiplied
      // once, and each long is folded by XORing its high and low halves. Fields enter in the order
      // storage, batch, timeout, cleanup age, blob size, so configs that are equal hash equally.
      int hash = ((((int) (maxStorage ^ maxStorage >>> 32) ^ 0xf4243) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
      long cleanUpAge = this.eventCleanUpAge;
      return this.maxBlobByteSizePerRow ^ (hash ^ (int) (cleanUpAge >>> 32 ^ cleanUpAge)) * 1000003;
   }

   @Override
   public final String toString() {
      // Builds the text up to "maxBlobByteSizePerRow=" and lets the helper append the last value
      // and the closing brace.
      return MathUtils2.appendValueAndClose(new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(this.maxStorageSizeInBytes).append(", loadBatchSize=")
              .append(this.loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(this.criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=").append(this.eventCleanUpAge)
              .append(", maxBlobByteSizePerRow="), "}", this.maxBlobByteSizePerRow);
   }
}
