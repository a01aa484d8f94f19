/*
 * Path layer over a ZoomableImageView with two behaviours. With mode 0 it draws the effect
 * selected in the MosaicViewModel along the path. With any other mode it masks the paintable with
 * a blurred stroke of the path. drawWithMatrix previews the result each frame, and applyEffect
 * bakes it into a bitmap. Both routines share the layer's Paint. They change its xfermode, stroke
 * width and mask filter for a draw and reset them afterwards. The model in cache is enabled or
 * disabled as bitmaps change.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;

public final class PathMaskNode extends PathLayer {
   public int mode;
   public final LazyValue blur$delegate;
   /**
    * Source of the selected effect; while it is null, mode 0 neither draws nor applies any effect.
    */
   public MosaicViewModel cache;

   public PathMaskNode(ZoomableImageView host, LifecycleHolder lifecycleHolder) {
      super(host, lifecycleHolder);
      this.blur$delegate = new LazyValue(new MaskDefaultsFactory((byte)1), null);
   }

   /**
    * Reads the BlurMaskFilterFactory held by blur$delegate. Its radius and filter shape the
    * masking stroke.
    */
   public final BlurMaskFilterFactory getBlur() {
      return (BlurMaskFilterFactory)this.blur$delegate.getValue();
   }

   @Override
   public final Unit applyEffect() {
      int mode = this.mode;
      ObservableMatrix matrixState = this.observableMatrix;
      // Mode 0 needs a model, a selected effect and a loaded bitmap; if any is missing, nothing
      // happens.
      if(mode == 0) {
         MosaicViewModel model = this.cache;
         if(model != null) {
            AnimatedValue3 selected = model.getSelected();
            if(selected != null) {
               Bitmap source = this.loadBitmap();
               if(source != null) {
                  // The mutable ARGB_8888 copy is wiped to transparent at once (CLEAR ignores the
                  // colour). It only serves as a source-sized layer for the effect before being
                  // drawn back onto the source.
                  Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
                  Canvas canvas = CanvasPool.obtain();
                  if(copy != null) {
                     canvas.setBitmap(copy);
                  }

                  canvas.drawColor(-1, PorterDuff.Mode.CLEAR);
                  Matrix state = matrixState.getState();
                  int saveCount = canvas.save();
                  canvas.concat(state);

                  // The finally block undoes the concat even when draw throws.
                  try {
                     selected.draw(canvas, this.getPath(), this.host.getImageMatrix(), matrixState.getState(), this.getPaint());
                  } finally {
                     canvas.restoreToCount(saveCount);
                  }

                  CanvasPool.release(canvas);
                  canvas = CanvasPool.obtain();
                  canvas.setBitmap(source);
                  if(copy != null) {
                     canvas.drawBitmap(copy, 0.0F, 0.0F, this.getPaint());
                  }

                  CanvasPool.release(canvas);
                  model = this.cache;
                  if(model != null) {
                     model.setEnabled(true);
                  }
               }
            }
         }
      } else {
         // Other modes stamp the blurred path stroke into the paintable's own bitmap with
         // srcInXfermode. The paintable must be a BitmapDrawProxy for this cast, and nothing
         // happens without a bitmap.
         BitmapDrawProxy proxy = (BitmapDrawProxy)this.paintable;
         if(proxy != null) {
            Bitmap bitmap = proxy.bitmap;
            if(bitmap != null) {
               Canvas canvas = CanvasPool.obtain();
               canvas.setBitmap(bitmap);
               this.getPaint().setXfermode(srcInXfermode);
               Matrix state = matrixState.getState();
               int saveCount = canvas.save();
               canvas.concat(state);

               try {
                  Paint paint = this.getPaint();
                  float strokeWidth = paint.getStrokeWidth();
                  // The stroke narrows by twice the blur radius because the blur spreads past both
                  // edges: width 40 with radius 5 draws at 30. Width and filter are restored right
                  // after.
                  paint.setStrokeWidth(strokeWidth - this.getBlur().radius * 2.0F);
                  paint.setMaskFilter(this.getBlur().getFilter());
                  canvas.drawPath(this.getPath(), this.getPaint());
                  paint.setMaskFilter(null);
                  paint.setStrokeWidth(strokeWidth);
               } finally {
                  canvas.restoreToCount(saveCount);
               }

               this.getPaint().setXfermode(null);
               CanvasPool.release(canvas);
            }
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object refreshPath(BeautifyCoroutine continuation) {
      this.getPath().reset();
      this.host.onPathReset();
      DispatcherRef defaultDispatcher = DispatcherRegistry.DEFAULT;
      // The path is cleared and the host told before the coroutine runs on Dispatchers.IO.
      // COROUTINE_SUSPENDED is handed back unchanged so the caller suspends; any other result
      // becomes Unit.
      Object result = CoroutineRunner.runWith(Dispatchers.getIO(), new BeautifyCoroutine(this, null, (byte)26), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final void onBitmapChanged(BitmapDrawProxy proxy) {
      MosaicViewModel model = this.cache;
      if(model != null) {
         // The model is enabled only while a bitmap proxy is present.
         model.setEnabled(proxy != null);
      }

   }

   @Override
   public final boolean containsPoint(float x, float y) {
      return HitTest.contains(this.host, x, y);
   }

   @Override
   public final void drawWithMatrix(Canvas canvas, Matrix matrix, Paintable background) {
      int mode = this.mode;
      ObservableMatrix matrixState = this.observableMatrix;
      ZoomableImageView host = this.host;
      if(mode == 0) {
         // The mode 0 preview draws the background without paint and the paintable with the shared
         // paint. It then draws the selected effect along the path, clipped to the host's visible
         // rectangle.
         if(background != null) {
            background.drawTransformed(canvas, matrix, null);
         }

         Paintable paintable = this.paintable;
         if(paintable != null) {
            paintable.drawTransformed(canvas, matrix, this.getPaint());
         }

         RectF visibleRect = host.getZoomState().getVisibleRect();
         int saveCount = canvas.save();
         canvas.clipRect(visibleRect);

         try {
            MosaicViewModel model = this.cache;
            if(model != null) {
               AnimatedValue3 selected = model.getSelected();
               if(selected != null) {
                  selected.draw(canvas, this.getPath(), matrix, matrixState.getState(), this.getPaint());
               }
            }
         } finally {
            canvas.restoreToCount(saveCount);
         }
      } else {
         int hasMask;
         // Masking is drawn only with a paintable and a non-empty path; otherwise the paintable is
         // drawn plainly.
         if(this.paintable != null && !this.getPath().isEmpty()) {
            hasMask = 1;
         } else {
            hasMask = 0;
         }

         if(background != null) {
            background.drawTransformed(canvas, matrix, this.getPaint());
         }

         if(hasMask == 0) {
            Paintable paintable = this.paintable;
            if(paintable != null) {
               paintable.drawTransformed(canvas, matrix, this.getPaint());
            }
         } else {
            canvas.save();
            canvas.concat(matrix);
            Rect bounds = this.bounds;
            // saveLayer isolates the bounds area, so the srcInXfermode stroke combines only with
            // the paintable drawn into this layer and not with the background already on the
            // canvas.
            int layerCount = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, this.getPaint());
            canvas.clipRect(bounds);
            Paintable paintable = this.paintable;
            if(paintable != null) {
               paintable.draw(canvas, this.getPaint());
            }

            canvas.concat(matrixState.getState());
            this.getPaint().setXfermode(srcInXfermode);
            Paint paint = this.getPaint();
            float strokeWidth = paint.getStrokeWidth();
            paint.setStrokeWidth(strokeWidth - this.getBlur().radius * 2.0F);
            paint.setMaskFilter(this.getBlur().getFilter());
            Path path = this.getPath();
            Paint pathPaint = this.getPaint();
            canvas.drawPath(path, pathPaint);
            paint.setMaskFilter(null);
            paint.setStrokeWidth(strokeWidth);
            this.getPaint().setXfermode(null);
            // layerCount is the save count before saveLayer. restoreToCount drops the layer and
            // the later concat, and restore then pops the first save holding the view matrix.
            canvas.restoreToCount(layerCount);
            canvas.restore();
         }
      }

      // The dot is a filled, blurred circle at the view centre whose diameter equals the stroke
      // width. A 1080x1920 view with width 40 gives centre (540, 960) and radius 20. The style
      // then goes back to STROKE.
      if(this.showDot) {
         this.getPaint().setStyle(Paint.Style.FILL);
         this.getPaint().setMaskFilter(this.getBlur().getFilter());
         canvas.drawCircle(host.viewWidth / 2.0F, host.viewHeight / 2.0F, this.getPaint().getStrokeWidth() / 2.0F, this.getPaint());
         this.getPaint().setStyle(Paint.Style.STROKE);
         this.getPaint().setMaskFilter(null);
      }

   }

   /**
    * Returns null when there is no paintable or the source is opaque. A BitmapDrawProxy source is
    * drawn into in place and returned. Any other source is rendered into a new ARGB_8888 bitmap of
    * its size and wrapped in a new proxy. The paintable is then drawn over it, clipped to the
    * source's bounds.
    */
   public final BitmapDrawProxy renderToBitmap(Paintable sourceDrawable, Paintable other) {
      Paintable paintable = this.paintable;
      if(paintable != null && !sourceDrawable.isOpaque()) {
         Rect rect = new Rect();
         Canvas canvas = new Canvas();
         sourceDrawable.getBounds(rect);
         BitmapDrawProxy proxy;
         if(sourceDrawable instanceof BitmapDrawProxy) {
            proxy = (BitmapDrawProxy)sourceDrawable;
            canvas.setBitmap(proxy.bitmap);
         } else {
            Bitmap bitmap = BitmapUtils.createBitmap(sourceDrawable.getWidth(), sourceDrawable.getHeight(), Bitmap.Config.ARGB_8888, canvas);
            sourceDrawable.draw(canvas, this.getPaint());
            proxy = new BitmapDrawProxy();
            proxy.bitmap = bitmap;
         }

         paintable.drawRectClipped(canvas, rect, this.getPaint());
         return proxy;
      } else {
         return null;
      }
   }
}
