/*
 * A white balance filter driven by two adjustment modes: 9 sets temperature and 10 sets tint.
 * setValue sends each raw value through scaleValue first. The setters record every value before
 * passing it to the parent filter. hasChanges compares those records against the defaults of 5000
 * and 0, and reset restores them.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public final class TemperatureTintFilter extends GPUImageWhiteBalanceFilter implements FilterItem3 {
   /**
    * Returned by getPriority; it matches the temperature mode number.
    */
   public final byte priority = 9;

   /** The values last set; the served filter keeps its own without getters. */
   private float temperature = 5000.0F;
   private float tint;

   public TemperatureTintFilter() {
      super(5000.0F, 0.0F);
   }

   @Override
   public void setTemperature(float temperature) {
      this.temperature = temperature;
      super.setTemperature(temperature);
   }

   @Override
   public void setTint(float tint) {
      this.tint = tint;
      super.setTint(tint);
   }

   public float getTemperature() {
      return temperature;
   }

   public float getTint() {
      return tint;
   }

   @Override
   public boolean handles(int mode) {
      return mode == 9 || mode == 10;
   }

   @Override
   public void setValue(float value, int mode) {
      // Modes other than 9 and 10 are ignored.
      switch (mode) {
         case 9:
            this.setTemperature(this.scaleValue(value, mode));
            break;
         case 10:
            this.setTint(this.scaleValue(value, mode));
      }

   }

   /**
    * For temperature, the value is divided by 100. Negative results divide by 4e-4 and positive
    * ones by 6e-5, then 5000 is added. For example, 50 gives 0.5 / 6e-5 + 5000 ≈ 13333, and -50
    * gives -1250 + 5000 = 3750. Zero gives exactly 5000. Tint values pass through unchanged.
    */
   public float scaleValue(float value, int mode) {
      float result;
      if (mode == 9) {
         float newValue = value / 100.0F;
         if (newValue == 0.0F) {
            result = 5000.0F;
         } else {
            result = newValue < 0.0F ? newValue / 4.0E-4F + 5000.0F : newValue / 6.0E-5F + 5000.0F;
         }
      } else {
         result = value / 1.0F;
      }

      return result;
   }

   public int getPriority() {
      return this.priority;
   }

   @Override
   public boolean hasChanges() {
      // The comparison is exact, so any value scaled away from 5000 or 0, however slightly, counts
      // as a change.
      return this.getTemperature() != 5000.0F || this.getTint() != 0.0F;
   }

   @Override
   public void reset() {
      this.setTemperature(5000.0F);
      this.setTint(0.0F);
   }
}
