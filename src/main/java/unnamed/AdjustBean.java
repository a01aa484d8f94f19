/*
 * Immutable value holding a global and a part adjustment, an optional mask key and selector
 * outline, an integer mask mode and a list of shape data. copy$default builds a new instance from
 * an existing one and picks each field from the source or from the arguments according to a
 * bitmask. equals, hashCode and toString all cover the same six fields, so equal instances hash
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdjustBean {
   public final AdjustBean2 global;
   public final AdjustBean2 part;
   public final String partMaskKey;
   public final OutlineSaveData selectorData;
   public final int maskMode;
   public final List shapesData;

   public AdjustBean(AdjustBean2 global, AdjustBean2 part, String partMaskKey, OutlineSaveData selectorData, int maskMode, List shapesData) {
      this.global = global;
      this.part = part;
      this.partMaskKey = partMaskKey;
      this.selectorData = selectorData;
      this.maskMode = maskMode;
      this.shapesData = shapesData;
   }

   /**
    * Each set bit in mask keeps the source value for one field: 2 part, 4 partMaskKey, 8
    * selectorData, 16 maskMode, 32 shapesData. For example mask 34 (2|32) keeps the source part
    * and shapes list but takes the key, selector and mode from the arguments. The global field is
    * always taken from the source, because no argument supplies it.
    */
   public static AdjustBean copy$default(AdjustBean source, AdjustBean2 part, String partMaskKey, OutlineSaveData selectorData, int maskMode, List shapesData, int mask) {
      AdjustBean2 newPart = part;
      AdjustBean2 global = source.global;
      if ((mask & 2) != 0) {
         newPart = source.part;
      }

      String newMaskKey = (mask & 4) != 0 ? source.partMaskKey : partMaskKey;
      OutlineSaveData newSelectorData = (mask & 8) != 0 ? source.selectorData : selectorData;
      int newMaskMode = (mask & 16) != 0 ? source.maskMode : maskMode;
      List newShapesData = (mask & 32) != 0 ? source.shapesData : shapesData;
      // getClass() on the chosen part and shapes list throws NullPointerException if either is
      // null, so a copy never holds null in these two fields.
      newPart.getClass();
      newShapesData.getClass();
      return new AdjustBean(global, newPart, newMaskKey, newSelectorData, newMaskMode, newShapesData);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         check: {
            if (other instanceof AdjustBean) {
               AdjustBean bean = (AdjustBean)other;
               // Intrinsics.areEqual is used only for partMaskKey and selectorData, which may be
               // null; the other fields are compared with their own equals.
               if (this.global.equals(bean.global) && this.part.equals(bean.part) && Intrinsics.areEqual(this.partMaskKey, bean.partMaskKey) && Intrinsics.areEqual(this.selectorData, bean.selectorData) && this.maskMode == bean.maskMode && this.shapesData.equals(bean.shapesData)) {
                  result = true;
                  break check;
               }
            }

            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash is built field by field as h = (h + fieldHash) * 31, and a null key or selector
      // contributes 0.
      int globalHash = this.global.hashCode() * 31;
      int partHash = (this.part.hashCode() + globalHash) * 31;
      String key = this.partMaskKey;
      int keyHash = (partHash + (key == null ? 0 : key.hashCode())) * 31;
      OutlineSaveData selector = this.selectorData;
      int selectorHash = (keyHash + (selector != null ? selector.hashCode() : 0)) * 31;
      // CircleSolver.hashInt folds in the mode, and the shapes hash is then added with no further
      // multiply.
      int modeHash = CircleSolver.hashInt(this.maskMode, selectorHash, 31);
      return this.shapesData.hashCode() + modeHash;
   }

   @Override
   public String toString() {
      AdjustBean2 global = this.global;
      AdjustBean2 part = this.part;
      String partMaskKey = this.partMaskKey;
      OutlineSaveData selectorData = this.selectorData;
      int maskMode = this.maskMode;
      List shapesData = this.shapesData;
      // Fields are printed in declaration order, and a null key or selector prints as "null".
      StringBuilder builder = new StringBuilder("AdjustBean(global=");
      builder.append(global);
      builder.append(", part=");
      builder.append(part);
      builder.append(", partMaskKey=");
      builder.append(partMaskKey);
      builder.append(", selectorData=");
      builder.append(selectorData);
      builder.append(", maskMode=");
      builder.append(maskMode);
      builder.append(", shapesData=");
      builder.append(shapesData);
      builder.append(")");
      return builder.toString();
   }
}
