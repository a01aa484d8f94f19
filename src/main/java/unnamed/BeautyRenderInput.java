/*
 * Immutable bundle of the inputs for one beauty render pass: an image texture, a face list and a
 * skin mask that may be null. Equality, hashing and printing all go by the values of these three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BeautyRenderInput {
   public final BeautyTexture image;
   public final List faces;
   public final BeautySkinMask skinMask;

   public BeautyRenderInput(BeautyTexture image, List faces, BeautySkinMask skinMask) {
      this.image = image;
      this.faces = faces;
      this.skinMask = skinMask;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof BeautyRenderInput) {
         BeautyRenderInput input = (BeautyRenderInput)other;
         // image and faces are dereferenced directly, so both must be non-null here; only skinMask
         // goes through the null-tolerant comparison.
         if (this.image.equals(input.image) && this.faces.equals(input.faces) && Intrinsics.areEqual(this.skinMask, input.skinMask)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int result = (this.image.hashCode() * 31 + this.faces.hashCode()) * 31;
      BeautySkinMask mask = this.skinMask;
      // Multiplying by 961 (31 squared) makes room for two more slots, and the fixed
      // Integer.MIN_VALUE hash is added as a constant term, matching the two fixed entries that
      // toString prints.
      int withMask = (result + (mask == null ? 0 : mask.hashCode())) * 961;
      return Integer.hashCode(Integer.MIN_VALUE) + withMask;
   }

   @Override
   public final String toString() {
      return "BeautyRenderInput(image=" + this.image + ", faces=" + this.faces + ", skinMask=" + this.skinMask + ", faceWarpMesh=null, meshGenerationId=-2147483648)";
   }
}
