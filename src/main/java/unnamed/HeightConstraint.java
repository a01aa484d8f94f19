/*
 * Height value with a fixed minimum that it reports through getValue and prints as Height(min=...)
 * using PackedUnit.format.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitType;

/**
 * minHeight is always PackedUnit.DEFAULT, so equality and hash depend on that packed value only.
 */
public final class HeightConstraint extends ParagraphStyleHolder {
   public final long minHeight;

   public HeightConstraint() {
      super();
      this.minHeight = PackedUnit.DEFAULT;
   }

   @Override
   public boolean equals(Object var1) {
      // The same reference is equal at once; otherwise the type is checked first, then
      // PackedUnit.areEqual compares the packed values.
      if (this != var1) {
         if (!(var1 instanceof HeightConstraint)) {
            return false;
         }

         HeightConstraint var2 = (HeightConstraint)var1;
         if (!PackedUnit.areEqual(this.minHeight, var2.minHeight)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public long getValue() {
      return this.minHeight;
   }

   @Override
   public int hashCode() {
      TextUnitType[] types = PackedUnit.TYPES;
      return Long.hashCode(this.minHeight);
   }

   @Override
   public String toString() {
      return StringBuilderUtil.concat("Height(min=", PackedUnit.format(this.minHeight), ")");
   }
}
