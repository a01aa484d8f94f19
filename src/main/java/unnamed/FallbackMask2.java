/*
 * Immutable outcome that pairs a skin-color mask with a source code. Equality, hashing and
 * toString all use both fields, and the hash is 31 times the mask hash plus the source.
 */
package unnamed;

public final class FallbackMask2 implements DetectionOutcome {
   public final SkinColorMask mask;
   public final byte source;

   public FallbackMask2(SkinColorMask mask, int source) {
      this.mask = mask;
      // The int is narrowed to a byte, so only its low 8 bits survive; e.g. 300 is stored as 44.
      this.source = (byte)source;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FallbackMask2) {
            FallbackMask2 that = (FallbackMask2)other;
            if (this.mask.equals(that.mask) && this.source == that.source) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.mask.hashCode() * 31;
      return Integer.hashCode(this.source) + result;
   }

   @Override
   public final String toString() {
      return "FallbackMask(mask=" + this.mask + ", source=" + (int)this.source + ")";
   }
}
