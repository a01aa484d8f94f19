/*
 * Captures every argument of a LoadingComposables.ColorList call and replays that call when
 * invoked with a Composer, so the same color list can be composed again with unchanged inputs. The
 * constructor only stores values, and invoke supplies the composer and forwards the stored fields
 * in the order ColorList expects.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ColorListLambda extends Lambda implements Function2 {
   /**
    * Forwarded as the last argument of ColorList exactly as stored.
    */
   public final int defaults;
   public final List colors;
   public final int selectedIndex;
   public final long selectedColor;
   public final long unselectedColor;
   public final long selectedBorderColor;
   public final long unselectedBorderColor;
   public final Function1 onColorSelected;
   public final ColorItemContent itemContent;
   public final Modifier modifier;
   public final float itemSize;
   /**
    * Change flags recorded at capture time. invoke sets their lowest bit before forwarding them.
    */
   public final int changed;

   public ColorListLambda(List colors, int selectedIndex, long selectedColor, long unselectedColor, long selectedBorderColor, long unselectedBorderColor, Function1 onColorSelected, ColorItemContent itemContent, Modifier modifier, float itemSize, int changed, int defaults) {
      super(2);
      this.colors = colors;
      this.selectedIndex = selectedIndex;
      this.selectedColor = selectedColor;
      this.unselectedColor = unselectedColor;
      this.selectedBorderColor = selectedBorderColor;
      this.unselectedBorderColor = unselectedBorderColor;
      this.onColorSelected = onColorSelected;
      this.itemContent = itemContent;
      this.modifier = modifier;
      this.itemSize = itemSize;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer currentComposer = (Composer)composer;
      ((Number)changedFlags).intValue();
      // The second argument is unboxed but its value is discarded, so only the stored flags reach
      // ColorList. Setting bit 0 turns stored flags 6 into 7, while flags that already have bit 0
      // set pass through unchanged.
      int updatedChanged = this.changed | 1;
      int defaults = this.defaults;
      LoadingComposables.ColorList(this.colors, this.selectedIndex, this.selectedColor, this.unselectedColor, this.selectedBorderColor, this.unselectedBorderColor, this.onColorSelected, this.itemContent, this.modifier, this.itemSize, currentComposer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
