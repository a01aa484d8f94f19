/*
 * An immutable value holding creation time, modification time and timescale as longs, with
 * equality, hash and text all built from the three.
 */
package unnamed;

public final class Mp4Timestamp implements EventListener2 {
   public final long creationTime;
   public final long modificationTime;
   public final long timescale;

   public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
      this.creationTime = creationTime;
      this.modificationTime = modificationTime;
      this.timescale = timescale;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof Mp4Timestamp)) {
         result = false;
      } else {
         Mp4Timestamp that = (Mp4Timestamp)other;
         result = this.creationTime == that.creationTime && this.modificationTime == that.modificationTime && this.timescale == that.timescale;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Equals ((17*31 + hc)*31 + hm)*31 + ht, since 527 is 17*31; three zeros give 506447.
      return Long.hashCode(this.timescale) + (Long.hashCode(this.modificationTime) + (Long.hashCode(this.creationTime) + 527) * 31) * 31;
   }

   @Override
   public final String toString() {
      long creationTime = this.creationTime;
      long modificationTime = this.modificationTime;
      long timescale = this.timescale;
      // The capacity is the three numbers' digit counts plus 48, the length of the first two
      // labels (28 + 20), plus 12 for ", timescale=".
      StringBuilder builder = new StringBuilder(
         String.valueOf(creationTime).length() + 48 + String.valueOf(modificationTime).length() + 12 + String.valueOf(timescale).length()
      );
      TextBuilders.appendLabeled(builder, "Mp4Timestamp: creation time=", creationTime, ", modification time=");
      return TextFormat.appendAndFinish(timescale, ", timescale=", builder.append(modificationTime));
   }
}
