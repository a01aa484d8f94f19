/*
 * Suspend lambda that commits one recorded stroke to the renderer's working bitmap. The first
 * stroke replaces the initial bitmap with a mutable copy, and later strokes reuse that copy. Tool
 * type 5 paints the path with the renderer's bitmap shader. Other types draw the path with a blur
 * mask into a layer and then draw the source bitmap over it with the renderer's srcInMode. Both
 * paths clear the tool's current path and call updateCachedBitmap. invoke builds a fresh copy
 * through create and runs it at once with Unit, returning Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.coroutines.Continuation;

public final class StrokeDrawable extends ContinuationLambda implements Function1<Object, Object> {
   public final SliderRenderer path;
   public final StrokeTool style;
   public final PathStroke state;
   public final Bitmap sourceBitmap;

   public StrokeDrawable(SliderRenderer renderer, StrokeTool tool, PathStroke record, Bitmap bitmap, Continuation continuation) {
      super(1, continuation);
      this.path = renderer;
      this.style = tool;
      this.state = record;
      this.sourceBitmap = bitmap;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      PathStroke record = this.state;
      Bitmap bitmap = this.sourceBitmap;
      return new StrokeDrawable(this.path, this.style, record, bitmap, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      StrokeDrawable lambda = (StrokeDrawable)this.create((Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      PathStroke record = this.state;
      AndroidPath strokePath = record.path;
      Stroke brush = record.style;
      // A failed resume rethrows here, before any bitmap is copied or drawn on.
      ResultKt.throwOnFailure(result);
      SliderRenderer renderer = this.path;
      Bitmap current = renderer.currentBitmap;
      LazyValue shaderHolder = renderer.shaderHolder;
      ObservableMatrix transform = renderer.transform;
      Bitmap initial = renderer.initialBitmap;
      Bitmap target;
      // Draw on a mutable copy instead of the initial bitmap.
      if (Intrinsics.areEqual(current, initial)) {
         Bitmap.Config config = initial.getConfig();
         Bitmap.Config copyConfig = config;
         // Bitmap.getConfig can return null, so the copy falls back to ARGB_8888 in that case.
         if (config == null) {
            copyConfig = Bitmap.Config.ARGB_8888;
         }

         target = initial.copy(copyConfig, true);
         renderer.currentBitmap = target;
      }

      target = renderer.currentBitmap;
      StrokeTool tool = this.style;
      Canvas canvas;
      Paint paint;
      if (tool.getType() == 5) {
         canvas = new Canvas(target);
         paint = renderer.createPaint();
         paint.setStrokeWidth(brush.getWidth());
         ((BitmapShader)shaderHolder.getValue()).setLocalMatrix(transform);
         paint.setShader((BitmapShader)shaderHolder.getValue());
         byte mode = 2;
         PaintUtils.applyMode(paint, mode);
         BrushSettings matrix = transform.getState();
         // The matrix save is undone in finally, so a throwing drawPath cannot leave the transform
         // on the canvas.
         int save = canvas.save();
         canvas.concat(matrix);

         try {
            canvas.drawPath(strokePath.getInternalPath(), paint);
         } finally {
            canvas.restoreToCount(save);
         }

         // The path is cleared only after the draw, so the tool keeps it until it has been
         // committed.
         tool.currentPath = null;
      } else {
         canvas = new Canvas(target);
         paint = renderer.createPaint();
         paint.setStrokeWidth(brush.getWidth());
         paint.setMaskFilter(renderer.blurFilter);
         // The save count is kept so that one restoreToCount can later close the layer after the
         // source bitmap is drawn into it.
         int layer = canvas.saveLayer(null, paint);
         BrushSettings matrix = transform.getState();
         int save = canvas.save();
         canvas.concat(matrix);

         try {
            canvas.drawPath(strokePath.getInternalPath(), paint);
            // The blur is removed right after the path is drawn, so the source bitmap drawn below
            // is not blurred.
            paint.setMaskFilter(null);
         } finally {
            canvas.restoreToCount(save);
         }

         paint.setXfermode(renderer.srcInMode);
         canvas.drawBitmap(sourceBitmap, 0.0F, 0.0F, paint);
         // The transfer mode is cleared before the layer is restored, so the paint leaves this
         // block without it.
         paint.setXfermode(null);
         canvas.restoreToCount(layer);
         tool.currentPath = null;
      }

      // Runs after either branch, once the working bitmap holds the new stroke.
      renderer.updateCachedBitmap();
      return Unit.INSTANCE;
   }
}
