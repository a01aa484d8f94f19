package unnamed;

/**
 * minHeight is always PackedSize.DEFAULT, so equality and hash depend on that packed value only.
 */
public final class HeightConstraint extends ParagraphStyleHolder {
   public final long minHeight;

   public HeightConstraint() {
      super();
      this.minHeight = PackedSize.DEFAULT;
   }

   @Override
   public boolean equals(Object var1) {
      if (this != var1) {
         if (!(var1 instanceof HeightConstraint)) {
            return false;
         }

         HeightConstraint var2 = (HeightConstraint)var1;
         if (!PackedSize.areEqual(this.minHeight, var2.minHeight)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public long getMinHeight() {
      return this.minHeight;
   }

   @Override
   public int hashCode() {
      SizeType[] types = PackedSize.TYPES;
      // Hashes the packed long directly. The TYPES read above takes no part in it.
      return Long.hashCode(this.minHeight);
   }

   @Override
   public String toString() {
      return StringHelper.concat("Height(min=", PackedSize.format(this.minHeight), ")");
   }
}
