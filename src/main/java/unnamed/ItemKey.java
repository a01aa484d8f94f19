/*
 * Value key built from a TaskSource2 that compares and hashes five fields: color, enabled, shape,
 * width and height. Both equals and hashCode also include a constant null in the third position.
 * That slot never changes the result of equals, but it does feed into the hash.
 */
package unnamed;

import java.util.Arrays;

public final class ItemKey {
   public final ItemColor color;
   public final Boolean enabled;
   public final ItemShape shape;
   public final Integer width;
   public final Integer height;

   /**
    * Each cast throws ClassCastException if the source field holds another type. Null fields are
    * accepted and compared null-safely.
    */
   public ItemKey(TaskSource2 source) {
      this.color = (ItemColor)source.color;
      this.enabled = (Boolean)source.enabled;
      this.shape = (ItemShape)source.shape;
      this.width = (Integer)source.width;
      this.height = (Integer)source.height;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ItemKey)) {
         return false;
      } else {
         ItemKey that = (ItemKey)other;
         return ViewTooltips.equalsNullSafe(this.color, that.color)
                 && ViewTooltips.equalsNullSafe(this.enabled, that.enabled)
                 && ViewTooltips.equalsNullSafe(null, null)
                 && ViewTooltips.equalsNullSafe(this.shape, that.shape)
                 && ViewTooltips.equalsNullSafe(this.width, that.width)
                 && ViewTooltips.equalsNullSafe(this.height, that.height);
      }
   }

   @Override
   public final int hashCode() {
      Object[] data = new Object[6];
      Integer a = this.width;
      Integer b = this.height;
      data[0] = this.color;
      data[1] = this.enabled;
      data[2] = null;
      data[3] = this.shape;
      data[4] = a;
      data[5] = b;
      // The hash uses the same six slots in the same order as equals, so equal keys always give
      // equal hashes.
      return Arrays.hashCode(data);
   }
}
