/*
 * Holds display settings bound to a context: the scrim starts as black with alpha 200 of 255,
 * maxWidth and maxLines start null, and the corner radius is 20 converted to pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public final class DisplayConfig {
   public final Context context;
   public int scrimColor;
   public float cornerRadius;
   public Float maxWidth;
   public Integer maxLines;

   public DisplayConfig(Context context) {
      this.context = context;
      int color = Color.argb(200, 0, 0, 0);
      this.scrimColor = color;
      this.cornerRadius = this.toPixels(20.0F, 1);
   }

   public final float toPixels(float value, int unit) {
      // Unit is a TypedValue unit code, such as 1 for dp in the constructor, converted using this
      // context's display metrics.
      return TypedValue.applyDimension(unit, value, this.context.getResources().getDisplayMetrics());
   }
}
