/*
 * Serializable, immutable pair of nullable objects with value-based equality and hashing and a
 * "(first, second)" string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ObjectPair2 implements Serializable {
   public final Object first;
   public final Object second;

   public ObjectPair2(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public int hashCode() {
      Object value = this.first;
      int secondHash = 0;
      int result;
      if (value == null) {
         result = 0;
      } else {
         result = value.hashCode();
      }

      // A null element contributes 0; for example, a first hashing to 2 with a null second gives
      // 2*31+0 = 62.
      result *= 31;
      value = this.second;
      if (value != null) {
         secondHash = value.hashCode();
      }

      return result + secondHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ObjectPair2)) {
         return false;
      } else {
         ObjectPair2 pair = (ObjectPair2)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a pair of
         // nulls equals another pair of nulls.
         if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
         } else if (!Intrinsics.areEqual(this.second, pair.second)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public String toString() {
      return "(" + this.first + ", " + this.second + ")";
   }
}
