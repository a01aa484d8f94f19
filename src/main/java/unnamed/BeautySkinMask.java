/*
 * Immutable value that wraps a texture. Equality and hashing depend on the texture alone, and
 * channel 3 and origin 1 appear only as fixed constants in toString and hashCode.
 */
package unnamed;

public final class BeautySkinMask {
   public final BeautyTexture texture;

   public BeautySkinMask(BeautyTexture texture) {
      this.texture = texture;
   }

   @Override
   public String toString() {
      return "BeautySkinMask(texture=" + this.texture + ", channel=3, origin=1)";
   }

   @Override
   public int hashCode() {
      // The constants 3 and 1 are folded in the same way for every instance, so equal textures
      // still give equal hashes, which keeps this consistent with equals.
      return IntHasher.hashInt(3, this.texture.hashCode() * 31, 31) + Integer.hashCode(1);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BeautySkinMask)) {
         return false;
      } else {
         BeautySkinMask mask = (BeautySkinMask)other;
         if (!this.texture.equals(mask.texture)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
