/*
 * Placement callback that lays out a row or column of measured items and then places one extra
 * selected item over them. Items are placed one after another, shifted by the scroll value in
 * offsetState. They are centered on the cross axis against viewportSize when horizontal or
 * containerSize when vertical. The extra item is positioned from the offsets table at
 * selectedIndex and, when animated, moved toward the next slot by the fraction in progressState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ItemPositionLayout extends LambdaBase implements Function1 {
   public final ArrayList items;
   public final boolean animated;
   public final MutableState offsetState;
   public final int[] offsets;
   public final IntHolder containerSize;
   public final int spacing;
   public final MutableState progressState;
   public final int selectedIndex;
   public final IntHolder viewportSize;
   public final MeasuredItem itemSize;
   public final boolean horizontal;

   public ItemPositionLayout(MutableState offsetState, ArrayList items, MeasuredItem itemSize, boolean horizontal, int[] offsets, int selectedIndex, boolean animated, IntHolder containerSize, CoroutineScope scope, IntHolder viewportSize, int spacing, MutableState progressState) {
      super(1);
      this.offsetState = offsetState;
      this.items = items;
      this.itemSize = itemSize;
      this.horizontal = horizontal;
      this.offsets = offsets;
      this.selectedIndex = selectedIndex;
      this.animated = animated;
      this.containerSize = containerSize;
      this.viewportSize = viewportSize;
      this.spacing = spacing;
      this.progressState = progressState;
   }

   /**
    * The argument must be a PlacementHelper. Each item is placed, then the selected item, and Unit
    * is returned.
    */
   @Override
   public Object invoke(Object arg) {
      PlacementHelper placement = (PlacementHelper)arg;
      placement.getClass();
      float offset = ((Number)this.offsetState.getValue()).floatValue();
      Iterator iterator = this.items.iterator();
      int index = 0;
      int position = 0;
      boolean horizontal;
      IntHolder viewportSize;
      IntHolder containerSize;

      while(true) {
         boolean hasNext = iterator.hasNext();
         horizontal = this.horizontal;
         viewportSize = this.viewportSize;
         containerSize = this.containerSize;
         if (!hasNext) {
            break;
         }

         Object next = iterator.next();
         int nextIndex = index + 1;
         // A negative index can arise only from int overflow, which is reported through
         // CollectionUtils.throwIndexOverflow.
         if (index < 0) {
            CollectionUtils.throwIndexOverflow();
            throw null;
         }

         MeasuredItem item = (MeasuredItem)next;
         int spacing = this.spacing;
         // the first item is preceded by half the spacing
         if (index == 0) {
            position += spacing / 2;
         }

         int extent;
         if (horizontal) {
            // Cross-axis centering uses integer division, so an odd remainder rounds toward zero,
            // and an item larger than the viewport gets a negative coordinate.
            PlacementHelper.placeAt(placement, item, MathKt.roundToInt(offset) + position, (viewportSize.value - item.height) / 2);
            extent = item.width;
         } else {
            PlacementHelper.placeAt(placement, item, (containerSize.value - item.width) / 2, MathKt.roundToInt(offset) + position);
            extent = item.height;
         }

         // Each item advances position by its main-axis extent plus the spacing. With spacing 10
         // and widths 50 and 60, the first item starts at 5 and the second at 5 + 50 + 10 = 65,
         // before the scroll offset is added.
         position += extent + spacing;
         index = nextIndex;
      }

      boolean animated = this.animated;
      MeasuredItem selected = this.itemSize;
      ReadableState progressState = this.progressState;
      int selectedIndex = this.selectedIndex;
      int[] offsets = this.offsets;
      int x;
      if (horizontal) {
         // The offsets table is read in strides of 3, and the entry at 3*i+1 is taken as the
         // center of slot i. The item is centered on it by subtracting half its width, and this
         // index is not range-checked, so selectedIndex must address an existing slot.
         int start = offsets[selectedIndex * 3 + 1];
         int base = start - selected.width / 2;
         int nextSlot = (selectedIndex + 1) * 3 + 1;
         // When slot i+1 lies past the table's end, the distance is 0 and the item stays at slot
         // i. For example, with offsets[4]=100, offsets[7]=160, width 40, progress 0.5 and offset
         // 0: base is 80, distance is 60, and x = round(60*0.5 + 80) = 110.
         int distance = (nextSlot >= 0 && nextSlot <= offsets.length - 1 ? offsets[nextSlot] : start) - start;
         float progress = 0.0F;
         // Without animation the progress stays 0, so the item sits exactly on its slot.
         if (animated) {
            progress = ((Number)progressState.getValue()).floatValue();
         }

         x = MathKt.roundToInt(distance * progress + base + offset);
      } else {
         // In a vertical layout x only centers the item within the container.
         x = (containerSize.value - selected.width) / 2;
      }

      int y;
      if (horizontal) {
         y = (viewportSize.value - selected.height) / 2;
      } else {
         int start = offsets[selectedIndex * 3 + 1];
         int base = start - selected.height / 2;
         // selectedIndex is a local copy here, so incrementing it does not change the field.
         selectedIndex++;
         int nextSlot = selectedIndex * 3 + 1;
         int distance = (nextSlot >= 0 && nextSlot <= offsets.length - 1 ? offsets[nextSlot] : start) - start;
         float progress = 0.0F;
         if (animated) {
            progress = ((Number)progressState.getValue()).floatValue();
         }

         y = MathKt.roundToInt(distance * progress + base + offset);
      }

      PlacementHelper.placeAt(placement, selected, x, y);
      return Unit.INSTANCE;
   }
}
