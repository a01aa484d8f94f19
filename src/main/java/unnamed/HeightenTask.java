/*
 * Runnable that applies one float to a HeightenEffect, with kind selecting the effect. Kind 0 sets
 * height directly. Any other kind sets maxHeight, raised to at least 1, and lowers height to it if
 * height is above. It then releases and clears the current Heighten object.
 */
package unnamed;

import com.ralbenex.glesproc.Heighten;

public final class HeightenTask implements Runnable {
   public final byte kind;
   public final HeightenEffect target;
   public final float value;

   public HeightenTask(HeightenEffect target, float value, byte kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      float value = this.value;
      HeightenEffect target = this.target;
      switch (kind) {
         case 0:
            target.height = value;
            return;
         default:
            // Example: a value of 0.5 becomes 1.0, so a height of 3.0 is cut to 1.0 while a height
            // of 0.8 stays.
            if (value < 1.0F) {
               value = 1.0F;
            }
            target.maxHeight = value;
            float currentHeight = target.height;
            target.height = currentHeight > value ? value : currentHeight;

            Heighten heighten = target.heighten;
            if (heighten != null)
               heighten.release();

            target.heighten = null;
            return;
      }
   }
}
