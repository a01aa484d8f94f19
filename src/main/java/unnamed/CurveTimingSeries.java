/*
 * A slider over 0 to 2 in steps of 0.005 whose color ramps up to the range's center and back down,
 * with strength as the first argument to every hsvToColor call. createDefaultColor builds the same
 * curve as a 101-stop brush.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.graphics.Brush;

public final class CurveTimingSeries extends AngleRangeSlider {
   public float strength;

   public CurveTimingSeries(float strength) {
      super(new FloatRange3(0.0F, 2.0F), 0.005F);
      this.strength = strength;
   }

   public final long curveValue() {
      float centerOffset = MuscleCacheUi.getCenterOffset(this.range);
      float start = ((Number) this.range.getStart()).floatValue();
      // span is the distance from start to center. The first half raises the second HSV component
      // from 0 to 1, and the second half lowers the third from 1 to 0, both clamped; a position of
      // half of span gives 0.5.
      float span = centerOffset - start;
      float position = this.getCurrentValue() - ((Number) this.range.getStart()).floatValue();
      if (position < span) {
         int unset = PackedColor.unset;
         return Arrangement2.hsvToColor(this.strength, EditorUtils.coerceInFloat(position / span, 0.0F, 1.0F), 1.0F);
      } else if (position == span) {
         int unset = PackedColor.unset;
         return Arrangement2.hsvToColor(this.strength, 1.0F, 1.0F);
      } else {
         int unset = PackedColor.unset;
         return Arrangement2.hsvToColor(this.strength, 1.0F, 1.0F - EditorUtils.coerceInFloat((position - span) / span, 0.0F, 1.0F));
      }
   }

   @Override
   public final Brush createDefaultColor() {
      ArrayList colors = new ArrayList(101);

      // Stop i maps to fraction i/50: stop 25 gives a second component of 0.5, stop 50 full color,
      // stop 75 a third component of 0.5, and stop 100 zero.
      for (int i = 0; i < 101; ++i) {
         long color;
         if (i < 50) {
            int unset = PackedColor.unset;
            color = Arrangement2.hsvToColor(this.strength, EditorUtils.coerceInFloat((float) i / 50.0F, 0.0F, 1.0F), 1.0F);
         } else if (i == 50) {
            int unset = PackedColor.unset;
            color = Arrangement2.hsvToColor(this.strength, 1.0F, 1.0F);
         } else {
            int unset = PackedColor.unset;
            color = Arrangement2.hsvToColor(this.strength, 1.0F, 1.0F - EditorUtils.coerceInFloat((float) (i - 50) / 50.0F, 0.0F, 1.0F));
         }

         colors.add(PackedColor.box(color));
      }

      return BrushFactory.fromColors(14, 0.0F, colors);
   }
}
