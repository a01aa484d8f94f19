/*
 * Color model that keeps a packed ARGB color in a delegated property, alongside separate red,
 * green, blue and alpha channels, a derived RGB color and per-channel change flags. The packed
 * color is read and written through rgbaState, using the single KProperty held in properties.
 * toString prints every field.
 */
package unnamed;

import android.graphics.Color;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class RgbaColorModel {

   /**
    * Holds the property metadata for rgbaColor. Entry 0 is passed to the delegate on every write.
    */
   public static final KProperty[] properties = new KProperty[]{new MutablePropertyReference1Impl(RgbaColorModel.class, "rgbaColor", "getRgbaColor()I", 0)};
   /**
    * Starts as opaque black, Color.argb(255, 0, 0, 0), which is 0xFF000000, or -16777216 as an
    * int.
    */
   public final PropertyDelegate rgbaState= new PropertyDelegate(Color.argb(255, 0, 0, 0) , this, (byte)7);
   public int red = 0;
   public int green = 0;
   public int blue = 0;
   public int alpha = 255;
   public int rgbColor;
   public boolean hasRgbChange;
   public boolean hasChange;
   public boolean hasRedChange;
   public boolean hasGreenChange;
   public boolean hasBlueChange;
   public boolean hasAlphaChange;

   {
        // Runs after the channel fields above are assigned, because initializers run in textual
        // order. rgbColor therefore also starts as opaque black.
        this.rgbColor = Color.argb(this.alpha, this.red, this.green, this.blue);
   };

   public final int getRgbaColor() {
      properties[0].getClass();
      // The delegate stores a boxed value, which is why it is read through a Number cast.
      return ((Number)this.rgbaState.value).intValue();
   }

   public final void setRgbaColor(int color) {
       rgbaState.setValue(properties[0], this, color);
   }

   @Override
   public String toString() {
      int rgba = this.getRgbaColor();
      int red = this.red;
      int green = this.green;
      int blue = this.blue;
      int alpha = this.alpha;
      int rgbColor = this.rgbColor;
      boolean hasRgbChange = this.hasRgbChange;
      boolean hasChange = this.hasChange;
      boolean hasRedChange = this.hasRedChange;
      boolean hasGreenChange = this.hasGreenChange;
      boolean hasBlueChange = this.hasBlueChange;
      boolean hasAlphaChange = this.hasAlphaChange;
      // rgbaColor prints as a signed decimal, so opaque black shows as -16777216.
      StringBuilder builder = new StringBuilder("RGBAColor(rgbaColor=").append(rgba).append(", red=").append(red).append(", green=");
      builder.append(green).append(", blue=").append(blue).append(", alpha=");
      builder.append(alpha).append(", rgbColor=").append(rgbColor).append(", hasRgbChange=");
      builder.append(hasRgbChange);
      builder.append(", hasChange=");
      builder.append(hasChange);
      builder.append(", hasRedChange=");
      builder.append(hasRedChange);
      builder.append(", hasGreenChange=");
      builder.append(hasGreenChange);
      builder.append(", hasBlueChange=");
      builder.append(hasBlueChange);
      builder.append(", hasAlphaChange=");
      builder.append(hasAlphaChange);
      builder.append(")");
      return builder.toString();
   }
}
