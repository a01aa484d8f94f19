/*
 * Adapts a CanvasDrawable to a Compose Painter that reports the drawable's size and draws it
 * scaled. onDraw saves the layout canvas, scales, draws, and undoes its changes via resetAndSeek
 * in a finally block, so a failing draw still resets.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class DrawableCanvasPainter extends Painter {
   public final CanvasDrawable source;

   public DrawableCanvasPainter(CanvasDrawable source) {
      this.source = source;
   }

   @Override
   public final long getIntrinsicSize_NH_jbRc() {
      CanvasDrawable source = this.source;
      int size = source.getWidth();
      float width;
      // A side of zero or less becomes NaN, which marks it as unspecified. Width goes into the
      // high 32 bits and height into the low 32.
      if (size > 0) {
         width = (float) size;
      } else {
         width = Float.NaN;
      }

      size = source.getHeight();
      float height;
      if (size > 0) {
         height = (float) size;
      } else {
         height = Float.NaN;
      }

      long widthBits = Float.floatToRawIntBits(width);
      return Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
   }

   @Override
   public final void onDraw(DrawSurface surface) {
      CanvasDrawable source = this.source;
      int size = source.getWidth();
      float scaleY = 1.0F;
      float scaleX;
      if (size > 0) {
         // The high half of getCenter()'s packed value is divided by the width, so 200 over a
         // width of 100 gives scaleX 2; an unsized side keeps a scale of 1.
         scaleX = Float.intBitsToFloat((int) (surface.getCenter() >> 32)) / (float) size;
      } else {
         scaleX = 1.0F;
      }

      size = source.getHeight();
      if (size > 0) {
         scaleY = Float.intBitsToFloat((int) (surface.getCenter() & 4294967295L)) / (float) size;
      }

      AdCoordinator drawContext = surface.getSize();
      long previousSize = drawContext.getDurationValue();
      drawContext.getLayout().save();
      try {
         ((MultiTargetHolder) drawContext.primary).translateAround(scaleX, scaleY, 0L);
         source.draw(CanvasHelper.toNativeCanvas(surface.getSize().getLayout()));
      } finally {
         MiscUtils.resetAndSeek(drawContext, previousSize);
      }

   }
}
