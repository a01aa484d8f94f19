/*
 * Shape description with two behaviours, fixed by which constructor runs. Kind 0 holds a
 * rectangle's position, size and fill and creates RectangleContent. Kind 1 creates
 * ShapeModifierContent. Neither constructor stores the name argument. toString prints position and
 * size only for kind 0 and otherwise falls back to the inherited form.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionData;

public final class ShapeKindRectangle implements ShapeFactory {
   public final byte kind;
   public final AnimFloat fillBrush;
   public final AnimValue position;
   public final Object size;
   public final boolean hidden;

   public ShapeKindRectangle(String name, AnimFloat fillBrush, AnimFloat position, AnimPropertyValue size, boolean hidden) {
      kind = 1;
      this.fillBrush = fillBrush;
      this.position = position;
      this.size = size;
      this.hidden = hidden;
   }

   @Override
   public final ContentPart createContent(DrawableHost host, CompositionData composition, LayerBase layer) {
      switch (kind) {
         case 0:
            return new RectangleContent(host, layer, this);
         default:
            return new ShapeModifierContent(host, layer, this);
      }
   }

   @Override
   public String toString() {
      switch (kind) {
         case 0:
            // For kind 0, size is read back through an AnimValue cast.
            return "RectangleShape{position=" + position + ", size=" + (AnimValue) size + "}";
         default:
            return super.toString();
      }
   }

   public ShapeKindRectangle(String name, AnimValue position, AnimPoint size, AnimFloat fillBrush, boolean hidden) {
      kind = 0;
      this.position = position;
      this.size = size;
      this.fillBrush = fillBrush;
      this.hidden = hidden;
   }
}
