/*
 * Stacks children vertically so that each child overlaps the next by 20dp. Children are measured
 * in order with a minimum height of 20dp and a maximum equal to the height still left. The widest
 * child sets the layout width, and a LayoutLinesAction places the collected placeables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.ui.layout.Placeable;

public final class SpacedColumnMeasurePolicy implements IntrinsicMeasurePolicy2 {
   @Override
   public final MeasureResult measure_3p2s80s(ImageLoader scope, List measurables, long constraints) {
      measurables.getClass();
      BoxedInt maxWidth = new BoxedInt();
      ArrayList placeables = new ArrayList(measurables.size());
      int totalHeight = 0;
      int index = 0;

      for(int count = ((Collection)measurables).size(); index < count; ++index) {
         PositionProvider measurable = (PositionProvider)measurables.get(index);
         int maxHeight;
         // An unbounded maximum stays unbounded. Otherwise the room left is clamped at zero and
         // then raised to at least 20dp, so a late child is never squeezed below the minimum. With
         // a 300px maximum, 280px already used and 20dp at 40px, the room is 20 and becomes 40.
         if (LayoutConstraints.maxHeight(constraints) == Integer.MAX_VALUE) {
            maxHeight = Integer.MAX_VALUE;
         } else {
            maxHeight = Math.max(LayoutConstraints.maxHeight(constraints) - totalHeight, 0);
         }

         int minHeight = scope.roundToPx(20.0F);
         if (maxHeight != Integer.MAX_VALUE) {
            maxHeight = Math.max(maxHeight, minHeight);
         }

         Placeable placeable = measurable.sampleAt(LayoutConstraints.copy(0, 0, minHeight, maxHeight, 2, constraints));
         totalHeight += placeable.height;
         // every item but the last gives back 20dp of the total height
         if (index != measurables.size() - 1) {
            // With 20dp at 40px, three children of 100px each give a height of 100 - 40 + 100 - 40
            // + 100 = 220.
            totalHeight -= scope.roundToPx(20.0F);
         }

         maxWidth.element = Math.max(maxWidth.element, placeable.width);
         placeables.add(placeable);
      }

      int width = maxWidth.element;
      MeasureResult result = scope.layout(width, totalHeight, Alignment2.EMPTY, new LayoutLinesAction(placeables, maxWidth, this, (byte)1));
      return result;
   }
}
