/*
 * Draws a content object, optionally combined with a cached bitmap inside an offscreen layer, and
 * schedules runnables on a coroutine scope. render derives an alpha from the caller's paint and
 * this.alpha, applies a lazily built transformation matrix, and calls drawContent. captureBitmap
 * and drawToCanvas draw the same content at full opacity, into a new bitmap or onto a given
 * canvas. drawContent and saveLayerForBounds rely on the bitmapCache set by updateBitmap, and the
 * paint passed in has its alpha and blend mode changed while drawing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.animation.Transformation;

import java.util.HashMap;

public final class SnapshotDrawable extends ClippedDrawable2 {
   public final Application appContext;
   public final AdCoordinator scope;
   public final Invokable visibilityCheck;
   public final LazyValue2 defaultPaint$delegate;
   public BitmapStringEntry bitmapCache;
   public int alpha;
   public final LazyValue2 lazyState$delegate;
   public boolean isRecycled;
   public final PorterDuffXfermode srcInMode;
   public final PorterDuffXfermode dstOutMode;
   public MappedRectSource rectSource;
   public boolean hasBitmap;
   public Paint layerPaint;
   public final LazyValue2 lazyTransform$delegate;
   public final LazyValue2 lazyMatrix$delegate;
   public boolean useLayer;

   public SnapshotDrawable(Application appContext, AdCoordinator scope, ConditionProvider visibilityCheck) {
      super(ClippedDrawable.EMPTY);
      this.appContext = appContext;
      this.scope = scope;
      this.visibilityCheck = visibilityCheck;
      DefaultValueFactory paintFactory = new DefaultValueFactory((byte)23);
      this.defaultPaint$delegate = new LazyValue2(paintFactory, null);
      this.alpha = 255;
      SnapshotLazyInit stateInit = new SnapshotLazyInit(this, (byte)0);
      this.lazyState$delegate = new LazyValue2(stateInit, null);
      this.srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
      this.dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
      this.useLayer = true;
      SnapshotLazyInit transformInit = new SnapshotLazyInit(this, (byte)1);
      this.lazyTransform$delegate = new LazyValue2(transformInit, null);
      DefaultValueFactory matrixFactory = new DefaultValueFactory((byte)25);
      this.lazyMatrix$delegate = new LazyValue2(matrixFactory, null);
   }

   public final String getLabel() {
      BitmapStringEntry cache = this.bitmapCache;
      if (cache != null) {
         return cache.getValidString();
      }

      return null;
   }

   public final BitmapAnimation getLazyState() {
      return (BitmapAnimation)this.lazyState$delegate.getValue();
   }

   public final void updateBitmap(String name, Bitmap bitmap) {
      // A null bitmap drops the whole cache entry, including its string.
      if (bitmap == null) {
         this.bitmapCache = null;
         return;
      }

      BitmapStringEntry cache = this.bitmapCache;
      // With no entry yet, a new one is made with a null string and the name is applied afterwards
      // through updateName. An existing entry gets the bitmap and the name in one call.
      if (cache == null) {
         if (cache != null) {
            cache.updateBitmap(bitmap);
         } else {
            this.bitmapCache = new BitmapStringEntry(null, bitmap);
         }

         this.updateName(name);
         return;
      }

      cache.updateBitmap(bitmap, name, false);
   }

   public final void updateName(String name) {
      BitmapStringEntry cache = this.bitmapCache;
      if (cache != null) {
         cache.setString(name);
      }
   }

   @Override
   public final void render(Canvas canvas, Paint paint) {
      // Content that is a ClippedDrawable draws nothing here.
      if (!(this.content instanceof ClippedDrawable)) {
         int paintAlpha;
         if (paint != null) {
            paintAlpha = paint.getAlpha();
         } else {
            paintAlpha = 255;
         }

         int previousAlpha = 0;
         int effectiveAlpha;
         // A paint alpha of 0 suppresses drawing, 255 keeps this.alpha, and any other value scales
         // it. E.g. paint alpha 128 with alpha 200 gives 128/255*200 ≈ 100.4, which rounds to 100.
         if (paintAlpha != 0) {
            effectiveAlpha = this.alpha;
            if (paintAlpha != 255) {
               effectiveAlpha = RangeUtils.coerceIn(AestheticController.roundToInt(paintAlpha / 255.0F * effectiveAlpha), 0, 255);
            }
         } else {
            effectiveAlpha = 0;
         }

         if (effectiveAlpha > 0) {
            if (paint != null) {
               // Saved because drawContent overwrites the paint's alpha; it is restored after
               // drawing.
               previousAlpha = paint.getAlpha();
            }

            Paint drawPaint = paint == null ? (Paint)this.defaultPaint$delegate.getValue() : paint;
            Matrix matrix = ((Transformation)this.lazyMatrix$delegate.getValue()).getMatrix();
            // The try/finally restores the canvas, so the concatenated matrix does not carry into
            // later drawing if drawContent throws.
            int save = canvas.save();
            canvas.concat(matrix);

            try {
               this.drawContent(canvas, effectiveAlpha, drawPaint);
            } finally {
               canvas.restoreToCount(save);
            }

            if (paint != null) {
               paint.setAlpha(previousAlpha);
            }
         }
      }
   }

   public final Bitmap captureBitmap() {
      DrawableContent content = this.content;
      // Returns null for a ClippedDrawable or for zero-sized content, since a bitmap needs
      // positive dimensions.
      if (!(content instanceof ClippedDrawable) && content.getWidth() > 0 && this.content.getHeight() > 0) {
         Bitmap bitmap = Bitmap.createBitmap(this.content.getWidth(), this.content.getHeight(), Bitmap.Config.ARGB_8888);
         this.drawToCanvas(new Canvas(bitmap));
         return bitmap;
      }

      return null;
   }

   public final void drawToCanvas(Canvas canvas) {
      DrawableContent content = this.content;
      if (!(content instanceof ClippedDrawable) && content.getWidth() > 0 && this.content.getHeight() > 0) {
         Paint paint = this.layerPaint;
         // The layer paint is a copy of the default paint, made once and then reused. Alpha and
         // xfermode are reset on each call because drawContent leaves them changed.
         if (paint == null) {
            paint = new Paint((Paint)this.defaultPaint$delegate.getValue());
            this.layerPaint = paint;
         }

         paint.setAlpha(255);
         paint.setXfermode(null);
         this.drawContent(canvas, 255, paint);
      }
   }

   public final void drawContent(Canvas canvas, int alpha, Paint paint) {
      BitmapHolder cache = this.bitmapCache;
      Bitmap bitmap;
      if (cache != null) {
         bitmap = cache.bitmap;
      } else {
         bitmap = null;
      }

      // A recycled bitmap cannot be drawn, so that case falls back to plain content drawing.
      if (bitmap != null && !bitmap.isRecycled()) {
         // Both branches draw into an offscreen layer. Here the bitmap goes first at full opacity
         // and the content is blended onto it with blend mode 6. Otherwise the content goes first
         // and the bitmap is blended over it with mode 9. Mode 0 is set back before the layer is
         // restored.
         if (this.useLayer) {
            int layer = this.saveLayerForBounds(canvas, paint);
            paint.setAlpha(255);
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
            paint.setAlpha(alpha);
            PaintBlendModes.setBlendMode(paint, 6);
            this.content.draw(canvas, paint);
            PaintBlendModes.setBlendMode(paint, 0);
            canvas.restoreToCount(layer);
            return;
         }

         int layer = this.saveLayerForBounds(canvas, paint);
         paint.setAlpha(alpha);
         this.content.draw(canvas, paint);
         paint.setAlpha(255);
         PaintBlendModes.setBlendMode(paint, 9);
         canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
         PaintBlendModes.setBlendMode(paint, 0);
         canvas.restoreToCount(layer);
         return;
      }

      paint.setAlpha(alpha);
      this.content.draw(canvas, paint);
   }

   public final int saveLayerForBounds(Canvas canvas, Paint paint) {
      // Insets the layer by one pixel when the check passes.
      float inset;
      if ((Boolean)this.visibilityCheck.invoke()) {
         inset = 1.0F;
      } else {
         inset = 0.0F;
      }

      // The layer rectangle runs from (inset, inset) to (width - inset, height - inset). E.g.
      // 100x50 content with inset 1 gives 1,1 to 99,49, and the clip keeps drawing inside that
      // rectangle.
      float width = this.content.getWidth();
      float height = this.content.getHeight();
      float left = inset + 0.0F;
      float right = width - inset;
      float bottom = height - inset;
      if (right > left && bottom > left) {
         int saveLayer = canvas.saveLayer(left, left, right, bottom, paint);
         canvas.clipRect(left, left, right, bottom);
         return saveLayer;
      }

      // When the inset leaves no area, e.g. width 2 with inset 1, an unbounded layer is saved
      // instead and no clip is applied.
      return canvas.saveLayer(null, paint);
   }

   public final void postDelayed(Runnable runnable, long delayMillis) {
      AdCoordinator scope = this.scope;
      TaskScope taskScope = (TaskScope)scope.primary;
      // A non-positive delay launches the runnable at once and does not track it.
      if (delayMillis <= 0L) {
         DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
         BuildersKt.launch(taskScope, DispatcherHolder.dispatcher, CoroutineStart.DEFAULT, new RunnableTask(runnable, null, (byte)0));
         return;
      }

      DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
      // A positive delay launches a delayed task. Its job is stored in scope.tertiary under the
      // runnable, and a completion handler built with the scope and runnable is attached.
      ScrollCancelHandle job = BuildersKt.launch(taskScope, DispatcherHolder.dispatcher, CoroutineStart.DEFAULT, new DelayedRunnableTask(delayMillis, runnable, null));
      ((HashMap)scope.tertiary).put(runnable, job);
      job.addCompletionHandler(new StatusInProgressError(scope, runnable, (byte)27));
   }
}
