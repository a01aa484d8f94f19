/*
 * Builds a clamped radial gradient centered at the origin and reuses it until radius or alpha
 * changes. It uses three color stops; alpha moves the middle stop and blends the middle color
 * between two packed colors.
 */
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;

public final class RadialGradientBrush {
   public RadialGradient gradient;
   public float radius = 0.0F;
   public float lastAlpha = 1.0F;
   public float alpha;
   public final LazyValue colorsHolder;
   public final float[] stops;
   public float lastRadius;

   public RadialGradientBrush() {
      ToolConfigFactory colorsFactory = new ToolConfigFactory((byte) 6);
      this.colorsHolder = new LazyValue(colorsFactory, null);
      float[] result = new float[]{0.0F, 1.0F, 1.0F};
      this.stops = result;
      this.alpha = 1.0F;
   }

   public final RadialGradient getCachedGradient() {
      // lastAlpha starts at 1 like alpha, so the first call builds a gradient without recomputing
      // the middle stop or color.
      if (this.radius == this.lastRadius && this.alpha == this.lastAlpha) {
         RadialGradient gradient = this.gradient;
         return gradient == null ? this.createGradient() : gradient;
      } else {
         return this.createGradient();
      }
   }

   public final RadialGradient createGradient() {
      this.lastRadius = this.radius;
      float lastAlpha = this.lastAlpha;
      float currentAlpha = this.alpha;
      LazyValue colorsHolder = this.colorsHolder;
      float[] stops = this.stops;
      if (lastAlpha != currentAlpha) {
         this.lastAlpha = currentAlpha;
         // Example: alpha 0.5 gives a middle stop of 0.8 and a blend fraction of 0.9 between the
         // two packed colors.
         stops[1] = currentAlpha * 0.4F + 0.6F;
         int[] colors = (int[]) colorsHolder.getValue();
         long startColor = PackedColor.startColor;
         long endColor = PackedColor.endColor;
         colors[1] = ColorUtils2.toArgb(ColorUtils2.lerp(this.lastAlpha * 0.2F + 0.8F, startColor, endColor));
      }

      RadialGradient gradient = new RadialGradient(0.0F, 0.0F, this.radius, (int[]) colorsHolder.getValue(), stops, Shader.TileMode.CLAMP);
      this.gradient = gradient;
      return gradient;
   }
}
