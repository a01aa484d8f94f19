/*
 * Immutable value type for one reshape parameter option: a parameter code, name and icon resource
 * ids, a limit flag and a bipolar-adjust flag, all five compared, hashed and printed.
 */
package unnamed;

public final class ReshapeParamOption {

   public final byte param;
   public final int nameRes;
   public final int iconRes;
   public final boolean limit;
   public final boolean isBipolarAdjust;

   public ReshapeParamOption(int param, int nameRes, int iconRes, int limit, boolean isBipolarAdjust) {
      // The int is narrowed to a byte, so values outside -128 to 127 wrap, e.g. 300 is stored as
      // 44; limit is true for any nonzero int, so 2 and -1 both give true.
      this.param = (byte) param;
      this.nameRes = nameRes;
      this.iconRes = iconRes;
      this.limit = limit != 0;
      this.isBipolarAdjust = isBipolarAdjust;
   }

   @Override public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof ReshapeParamOption)) {
         return false;
      }
      if(this.param != ((ReshapeParamOption)other).param) {
         return false;
      }
      if(this.nameRes != ((ReshapeParamOption)other).nameRes) {
         return false;
      }
      if(this.iconRes != ((ReshapeParamOption)other).iconRes) {
         return false;
      }
      if(this.limit != ((ReshapeParamOption)other).limit) {
         return false;
      }
      return this.isBipolarAdjust == ((ReshapeParamOption)other).isBipolarAdjust;
   }

   @Override public final int hashCode() {
      // Folds each field into a running value with multiplier 31, counting limit as 1 or 0; equals
      // compares the same five fields, so equal objects get equal hashes.
      int v0 = Integer.hashCode(this.param) * 31;
      int v1 = IntHasher.hashInt(this.nameRes, v0, 31);
      int v2 = IntHasher.hashInt(this.iconRes, v1, 31);
      int v3 = IntHasher.hashInt(this.limit ? 1 : 0, v2, 31);
      return Boolean.hashCode(this.isBipolarAdjust) + v3;
   }

   @Override public final String toString() {
      StringBuilder sb0 = DataClassHelpers.startToString(this.param, "ReshapeParamOption(param=", this.nameRes, ", nameRes=", ", iconRes=");
      // limit is passed as 1 or 0, so the text shows a number rather than true or false.
      ToStringHelpers.appendTwoInts(this.iconRes, this.limit ? 1 : 0, ", limit=", ", isBipolarAdjust=", sb0);
      return sb0.append(this.isBipolarAdjust).append(")").toString();
   }
}
