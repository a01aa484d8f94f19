/*
 * Value object that pairs source and destination area point indexes, both as arrays and as sets,
 * with the source bounds, and adds equality, hashing and a readable text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Set;

public final class MappedAreasInfo {
   public int[] srcAreaPointsIndexes;
   public int[] destAreaPointsIndexes;
   public MaskBounds srcBound;
   public Set srcAreaPointsIndexesSet;
   public Set destAreaPointsIndexesSet;

   @Override
   public final boolean equals(Object other) {
      // Identical references skip all field checks and return true.
      if (this != other) {
         if (!(other instanceof MappedAreasInfo)) {
            return false;
         }

         MappedAreasInfo info = (MappedAreasInfo)other;
         if (!this.srcAreaPointsIndexes.equals(info.srcAreaPointsIndexes)) {
            return false;
         }

         if (!this.destAreaPointsIndexes.equals(info.destAreaPointsIndexes)) {
            return false;
         }

         // Bounds are compared null-safely, and the sets by their contents.
         if (!Intrinsics.areEqual(this.srcBound, info.srcBound)) {
            return false;
         }

         if (!this.srcAreaPointsIndexesSet.equals(info.srcAreaPointsIndexesSet)) {
            return false;
         }

         if (!this.destAreaPointsIndexesSet.equals(info.destAreaPointsIndexesSet)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain over the five fields, ((((a*31 + b)*31 + c)*31 + d)*31 + e),
      // with the arrays hashed by content.
      return (
            ((
                     (Arrays.hashCode(this.srcAreaPointsIndexes) * 31 + Arrays.hashCode(this.destAreaPointsIndexes)) * 31
                        + this.srcBound.hashCode()
                  )
                  * 31
               + this.srcAreaPointsIndexesSet.hashCode())
               * 31
         )
         + this.destAreaPointsIndexesSet.hashCode();
   }

   @Override
   public final String toString() {
      String srcIndexes = Arrays.toString(this.srcAreaPointsIndexes);
      String destIndexes = Arrays.toString(this.destAreaPointsIndexes);
      MaskBounds bound = this.srcBound;
      Set srcSet = this.srcAreaPointsIndexesSet;
      Set destSet = this.destAreaPointsIndexesSet;
      // Array fields print element by element, such as [1, 2, 3], and the sets print with their
      // own toString.
      StringBuilder builder = ColorUtils.builderOf("MappedAreasInfo(SrcAreaPointsIndexes=", srcIndexes, ", DestAreaPointsIndexes=", destIndexes, ", SrcBound=");
      builder.append(bound);
      builder.append(", SrcAreaPointsIndexesSet=");
      builder.append(srcSet);
      builder.append(", DestAreaPointsIndexesSet=");
      builder.append(destSet);
      builder.append(")");
      return builder.toString();
   }
}
