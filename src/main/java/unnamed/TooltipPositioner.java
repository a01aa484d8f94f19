/*
 * Positions a tooltip popup below its anchor and shapes the arrow drawable to point at it.
 * calculatePosition reads the drawable from the lazily obtained TooltipState and sets its bounds
 * and arrow. It then computes x and y, clamps x into the window when enabled and re-aims the
 * arrow, and packs x and y into one long. Every density method forwards to the wrapped converter.
 */
package unnamed;

import androidx.compose.material3.TooltipState;

public final class TooltipPositioner implements Positioner, DensityConverter {
   public final DensityConverter density;
   /**
    * Packed offset whose x and y are read through DpOffsets and converted to pixels before being
    * added to the position.
    */
   public final long anchor;
   public final LazyValue popupState;
   public final WindowFlags flipController;

   public TooltipPositioner(long anchor, DensityConverter density) {
      this.density = density;
      this.anchor = anchor;
      KindedFunction stateFactory = new KindedFunction(this, (byte) 14);
      // popupState is created lazily from KindedFunction kind 14, with this positioner passed in;
      // calculatePosition casts its value to TooltipState.
      this.popupState = new LazyValue(stateFactory, null);
      this.flipController = new WindowFlags(16, false, false, false, false);
   }

   @Override
   public final long calculatePosition(ImageSpanAlignment anchorBounds, long windowSize, LayoutDir layoutDirection, long popupContentSize) {
      GenericRecipe drawable = (GenericRecipe) ((TooltipState) this.popupState.getValue()).drawableState.getValue();
      int bottom = anchorBounds.bottom;
      long anchor = this.anchor;
      float offsetY = DpOffsets.getY(anchor);
      DensityConverter density = this.density;
      int y = density.roundToPx(offsetY) + bottom;
      // Sizes are packed with width in the high 32 bits and height in the low 32 bits; windowSize
      // and the returned position use the same layout.
      int popupWidth = (int) (popupContentSize >> 32);
      // The drawable is inset 30dp in width and 15dp in height from the popup content.
      int boundsWidth = popupWidth - density.roundToPx(30.0F);
      int boundsHeight = (int) (popupContentSize & 4294967295L) - density.roundToPx(15.0F);
      boolean clamped = false;
      drawable.setBounds(0, 0, boundsWidth, boundsHeight);
      drawable.setArrowDirection(1);
      drawable.setArrowShift(density.toPx(10.0F));
      float left = anchorBounds.left;
      // Example at density 1: left 100, height 40, arrowShift 10, arrowOffset 0 and arrowWidth 20
      // give round(20 + 100 - 10 - 0 - 10) = 100, and with a zero anchor x the popup's x is 100 -
      // 15 = 85.
      int arrowAlignedX = MathUtils3.round(anchorBounds.height() / 2.0F + left - drawable.arrowShift - drawable.arrowOffset - drawable.arrowWidth / 2.0F);
      int x = density.roundToPx(DpOffsets.getX(anchor)) + arrowAlignedX - density.roundToPx(15.0F);
      // Clamping happens only when flipController reports focusable.
      if (this.flipController.isFocusable()) {
         int windowWidth = (int) (windowSize >> 32);
         // Continuing the example with window width 300 and popup width 250, 85 + 250 exceeds 300,
         // so x becomes 50.
         if (x + popupWidth > windowWidth) {
            x = windowWidth - popupWidth;
            clamped = true;
         } else if (x < 0) {
            x = 0;
            clamped = true;
         }

         if (clamped) {
            // the popup was moved to stay inside the window, so shift the arrow back onto the anchor
            float arrowStart = x + drawable.arrowShift + drawable.arrowOffset;
            float arrowCenter = drawable.arrowWidth / 2.0F + arrowStart;
            // In the example the arrow centre is 50 + 10 + 0 + 10 = 70, which plus 15 gives 85;
            // the anchor centre is 120, so arrowShift becomes 10 + 120 - 85 = 45.
            float arrowTarget = density.toPx(15.0F) + arrowCenter;
            float anchorCenter = anchorBounds.height() / 2.0F + left + density.roundToPx(DpOffsets.getX(anchor));
            drawable.setArrowShift(drawable.arrowShift + anchorCenter - arrowTarget);
         }
      }

      // Masking y keeps a negative y from sign-extending over the x bits in the high half.
      return (long) x << 32 | y & 4294967295L;
   }

   /**
    * This and the following DensityConverter methods forward unchanged to density, so conversions
    * here match those of the converter given to the constructor.
    */
   @Override
   public final int roundToPx(float value) {
      return this.density.roundToPx(value);
   }

   @Override
   public final float toPx(float value) {
      return this.density.toPx(value);
   }

   @Override
   public final float spToPx(long value) {
      return this.density.spToPx(value);
   }

   @Override
   public final long dpToSp(float value) {
      return this.density.dpToSp(value);
   }

   @Override
   public final long packedDpToPx(long value) {
      return this.density.packedDpToPx(value);
   }

   @Override
   public final float pxIntToDp(int value) {
      return this.density.pxIntToDp(value);
   }

   @Override
   public final float pxToDp(float value) {
      return this.density.pxToDp(value);
   }

   @Override
   public final float spToDpValue(long value) {
      return this.density.spToDpValue(value);
   }

   @Override
   public final long dpToPacked(float value) {
      return this.density.dpToPacked(value);
   }

   @Override
   public final long packedPxToDp(long value) {
      return this.density.packedPxToDp(value);
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final long pxIntToSp(int value) {
      return this.density.pxIntToSp(value);
   }

   @Override
   public final float getFontScale() {
      return this.density.getFontScale();
   }
}
