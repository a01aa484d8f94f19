/*
 * Value holder for a map of times and a success timestamp, with equality, hash and text all built
 * from both fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Snapshot {
   public final LinkedHashMap times;
   public final long succeededAt;

   public Snapshot(long succeededAt, LinkedHashMap times) {
      this.times = times;
      this.succeededAt = succeededAt;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Snapshot) {
            Snapshot snapshot = (Snapshot)other;
            // LinkedHashMap equality compares entries, not insertion order.
            if(this.times.equals(snapshot.times) && this.succeededAt == snapshot.succeededAt) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int timesHash = this.times.hashCode();
      // The hash is timesHash * 31 + Long.hashCode(succeededAt); a timesHash of 2 and succeededAt
      // of 5 give 67.
      return Long.hashCode(this.succeededAt) + timesHash * 31;
   }

   public String toString() {
      return "Snapshot(times=" + this.times + ", succeededAt=" + this.succeededAt + ")";
   }
}
