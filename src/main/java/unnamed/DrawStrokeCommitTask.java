/*
 * Commits one finished stroke as a coroutine body that never suspends. It reads the fragment's
 * path, pending strokes, paint and image transform, and bakes the strokes into a new bitmap in
 * image pixels. That bitmap replaces the manipulated content. The drawn paths are then stored with
 * colour, erase flag and blur radius as a PaintOperation in the fragment's operation map under the
 * given key. Finally it clears the live path and stroke list and asks for a redraw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ralbenex.commont.utils.CanvasPool;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * DrawCanvasFragment's task at the end of a drawn stroke: the pending strokes are baked into the
 * content and the stroke is recorded as a PaintOperation under its key (case 8 of
 * PhotoEraserTaskCoroutine).
 */
public final class DrawStrokeCommitTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DrawCanvasFragment firstArg;
   public final String secondArg;

   public DrawStrokeCommitTask(DrawCanvasFragment view, String key, Continuation continuation) {
      super(2, continuation);
      this.firstArg = view;
      this.secondArg = key;
   }

   /**
    * Builds a fresh task with the same fragment and key; the value argument is not used.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DrawStrokeCommitTask(this.firstArg, this.secondArg, continuation);
   }

   /**
    * Runs the whole body at once on a new instance; the result is always Unit.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      ((DrawStrokeCommitTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
         ResultKt.throwOnFailure(result);
         DrawCanvasFragment view = this.firstArg;
         Path path = view.currentPath;
         String key = this.secondArg;
         ArrayList strokes = view.strokes;
         Paint paint = view.paint;
         ImageFixContent transform = view.getImageFixContent();
         Matrix viewMatrix = transform.displayMatrix;
         Matrix inverse = transform.inverseMatrix;
         // The strokes are held in view coordinates, so the inverse of the display matrix maps
         // them back onto the image's pixels.
         viewMatrix.invert(inverse);
         Bitmap bitmap;
         // In eraser mode the strokes go onto a blank bitmap the size of the content; otherwise
         // they go onto a mutable ARGB_8888 copy of it.
         if (view.isEraserOn) {
            Bitmap source = view.getImageFixContent().getManipulatedContent();
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap.Config config = source.getConfig();
            bitmap = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
            bitmap.getClass();
         } else {
            bitmap = view.getImageFixContent().getManipulatedContent().copy(Bitmap.Config.ARGB_8888, true);
         }
         // Stroke width and mask filter are saved before drawing and set back afterwards, so
         // whatever the draw calls leave on the paint is undone before the width is read for the
         // new entry.
         float strokeWidth = paint.getStrokeWidth();
         MaskFilter maskFilter = paint.getMaskFilter();
         Canvas canvas = CanvasPool.obtain();
         canvas.setBitmap(bitmap);
         int save = canvas.save();
         try {
            canvas.concat(inverse);
            if (view.isEraserOn) {
               view.drawLayered(canvas);
            } else {
               view.drawStrokes(canvas, paint);
            }
         } finally {
            // Restoring in finally keeps the pooled canvas free of the inverse matrix even if
            // drawing throws.
            canvas.restoreToCount(save);
         }
         // The stored list is a snapshot of the pending strokes, so clearing the live list does
         // not empty it.
         ArrayList entries = new ArrayList(strokes);
         strokes.clear();
         paint.setStrokeWidth(strokeWidth);
         paint.setMaskFilter(maskFilter);
         // Path and matrix are copied because the live path is reset below and the display matrix
         // keeps changing.
         Path pathCopy = new Path(path);
         Matrix currentMatrix = view.getImageFixContent().displayMatrix;
         Matrix matrix = new Matrix(currentMatrix);
         float currentStrokeWidth = paint.getStrokeWidth();
         entries.add(new PathEntry(pathCopy, matrix, currentStrokeWidth));
         CanvasPool.release(canvas);
         ImageFixContent target = view.getImageFixContent();
         bitmap.getClass();
         target.setManipulatedContent(bitmap, false);
         LogUtils.log(view.getImageFixContent().getManipulatedContent());
         Map operations = (HashMap) view.bitmapCacheLazy.getValue();
         boolean eraseMode = view.isEraserOn;
         int color = paint.getColor();
         // The stroke's blur radius, as the brush draws it: strength 6 at scale 2 gives 3.
         float scale = view.blurStrength / view.blurScale;
         PaintData data = new PaintData();
         data.paths = entries;
         data.eraseMode = eraseMode;
         data.color = color;
         data.blurRadius = scale;
         int width = bitmap.getWidth();
         // HashMap.put replaces any operation already stored under the same key.
         operations.put(key, new PaintOperation(data, width));
         path.reset();
         // The display event is posted before invalidate, so listeners learn of the change as the
         // view redraws.
         LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(6000, 0, 0, 6, null));
         view.invalidate();
         return Unit.INSTANCE;
   }
}
