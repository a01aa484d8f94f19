/*
 * Wraps a list of SlimExecuteParameter whose equality and hash follow the list. It also derives a
 * compact string key from the element keys and caches that key after the first computation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SlimExecuteParameterGroup {
   public final List data;
   public String cachedKey;

   public SlimExecuteParameterGroup(List data) {
      // getClass() makes a null list fail at once with a NullPointerException.
      data.getClass();
      this.data = data;
   }

   public final String computeKey() {
      String key = this.cachedKey;
      if (key != null) {
         return key;
      } else {
         List data = this.data;
         // An empty list yields "empty" and nothing is cached.
         if (data.isEmpty()) {
            return "empty";
         } else {
            Iterator iterator = data.iterator();

            int hash;
            // Starts at 17 and folds in each key's hashCode as hash*31 + h, with int overflow
            // wrapping. One key with hash 3 gives 530, hex 212, so the key is 1-212; negative
            // hashes print with a minus sign.
            for (hash = 17; iterator.hasNext(); hash = hash * 31 + ((SlimExecuteParameter) iterator.next()).key().hashCode()) {
            }

            int size = data.size();
            kotlin.text.CharsKt.checkRadix(16);
            key = Integer.toString(hash, 16);
            key.getClass();
            key = size + "-" + key;
            this.cachedKey = key;
            return key;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SlimExecuteParameterGroup)) {
         return false;
      } else {
         SlimExecuteParameterGroup group = (SlimExecuteParameterGroup) other;
         return Intrinsics.areEqual(this.data, group.data);
      }
   }

   @Override
   public final int hashCode() {
      return this.data.hashCode();
   }

   @Override
   public final String toString() {
      List data = this.data;
      StringBuilder builder = new StringBuilder("SlimExecuteParameterGroup(data=");
      builder.append(data);
      builder.append(")");
      return builder.toString();
   }
}
