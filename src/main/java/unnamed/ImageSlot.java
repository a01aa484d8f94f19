/*
 * Holds one image's painter, alignment, alpha and shape. Alpha is kept in a Compose snapshot float
 * state so that reads are observed, while shape is a plain mutable field.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class ImageSlot {
   public final ColorStateHolder painter;
   public final ScaleConfig alignment;
   public final FloatStateHolder alphaState;
   public ShapeState shape;

   /**
    * Always starts alpha at 0, and ignores the shape argument whenever bit 8 of the mask is set.
    */
   public ImageSlot(ColorStateHolder painter, ScaleConfig alignment, ShapeState shape, int defaultsMask) {
      // mask bit 8 replaces the given shape with the default one
      this(painter, alignment, 0.0F, (defaultsMask & 8) != 0 ? new ShapeState(SlotShape.DEFAULT) : shape);
   }

   public ImageSlot(ColorStateHolder painter, ScaleConfig alignment, float alpha, ShapeState shape) {
      this.painter = painter;
      this.alignment = alignment;
      this.alphaState = PrimitiveSnapshotStateKt.mutableFloatStateOf(alpha);
      this.shape = shape;
   }
}
