/*
 * Painter that draws a brush as an oval from a DensityShaderProvider and then a bitmap scaled to
 * the draw width. Scale info is computed once, in the constructor, from the bitmap's dimensions
 * and the requested size, and its packed target size becomes intrinsicSize. copyWith returns this
 * instance when neither the image nor the size has changed. Alpha and color filter are stored by
 * the apply methods and used on the next onDraw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class ScaledBitmapPainter extends hgb {
   public final gc7 image;
   public final long size;
   public final ImageScaleInfo cachedInfo;
   public float alpha;
   public ColorFilterHolder colorFilter;
   public final long intrinsicSize;
   public boolean isActive;
   public final DerivedBooleanState intrinsicSizeLazy;
   public final DensityShaderProvider drawCache;

   public ScaledBitmapPainter(gc7 image, long size, DensityShaderProvider drawCache) {
      this.image = image;
      this.size = size;
      this.drawCache = drawCache;
      ImageScaleInfo info;
      if (this.image != null) {
         // A non-null image must be an ImageBitmapWrapper or this cast throws. The bitmap's pixel
         // width and height feed ImageScaling.compute.
         Bitmap bitmap = ((ImageBitmapWrapper)this.image).bitmap;
         info = ImageScaling.compute(bitmap.getWidth(), bitmap.getHeight(), this.size);
      } else {
         info = null;
      }

      this.cachedInfo = info;
      this.intrinsicSizeLazy = SnapshotStateFactory.derivedOf(new DispatchTask(this, (byte)5));
      // With no image there is no scale info, so intrinsicSize is 0L and onDraw draws only the
      // brush.
      this.intrinsicSize = this.cachedInfo != null ? this.cachedInfo.target.getPackedSize() : 0L;
      this.isActive = true;
      this.alpha = 1.0F;
   }

   public ScaledBitmapPainter(gc7 image, long size) {
      this(image, size, new DensityShaderProvider());
   }

   public final ScaledBitmapPainter copyWith(gc7 image, long size) {
      // The same image and size return this; any change builds a new painter that shares this
      // drawCache.
      return Intrinsics.areEqual(this.image, image) && this.size == size ? this : new ScaledBitmapPainter(image, size, this.drawCache);
   }

   @Override
   public final long getIntrinsicSize_NH_jbRc() {
      // Reads the derived state created in the constructor, not the intrinsicSize field.
      return ((FloatUtils)this.intrinsicSizeLazy.getValue()).packedValue;
   }

   @Override
   public final boolean applyAlpha(float alpha) {
      this.alpha = alpha;
      // The value is kept for the next onDraw, which passes it to drawImageDefaults.
      return true;
   }

   @Override
   public final boolean applyColorFilter(ColorFilterHolder colorFilter) {
      this.colorFilter = colorFilter;
      return true;
   }

   @Override
   public final void onDraw(DrawSurface drawScope) {
      drawScope.getClass();
      DensityShaderProvider cache = this.drawCache;
      // The shader is updated on every draw, even when isActive is false or no image is set.
      cache.updateShader(drawScope);
      if (this.isActive) {
         ls1 brush = (ls1)((z6a)cache.state).getValue();
         if (brush != null) {
            DrawSurface.drawOvalDefaults(drawScope, brush, 0L, 0L, 0.0F, null, 126);
         }
      }

      if (this.image != null) {
         ImageScaleInfo info = this.cachedInfo;
         if (info != null) {
            // An empty draw size returns before the save, so there is nothing to undo.
            if (FloatUtils.isEmptySize(drawScope.getSize())) {
               return;
            }

            // Scale so the image width fills the drawing width.
            float scale = Float.intBitsToFloat((int)(drawScope.getSize() >> 32)) / info.width;
            AdCoordinator drawContext = drawScope.getDrawContext();
            // The current size is recorded before the save so the finally block can hand it back.
            long previousSize = drawContext.getDurationValue();
            drawContext.getLayout().save();

            try {
               ((MultiTargetHolder)drawContext.primary).translateAround(scale, scale, 0L);
               DrawSurface.drawImageDefaults(drawScope, this.image, 0L, this.intrinsicSize, 0L, this.alpha, this.colorFilter, 0, 854);
            } finally {
               // Runs even if drawing throws, returning the recorded size to the draw context
               // after the transform.
               MiscUtils.resetAndSeek(drawContext, previousSize);
            }
         }
      }

   }
}
