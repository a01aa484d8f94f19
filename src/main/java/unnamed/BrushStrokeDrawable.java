/*
 * Turns touch gestures into edits of a shared selection outline and draws that selection, the live
 * stroke and a magnifier. onDown starts eraserPath in view coordinates, onMove extends it, and
 * onUp maps it into image coordinates and widens it into a filled outline. That outline is then
 * added to or subtracted from the path and regions held by host.getGrid(). The erasing flag is
 * true from an accepted onDown until onUp or cancel, and while it is set draw adds the magnifier
 * overlay. The grid's listener field caches an AndroidPath wrapper of the grid path, and both
 * drawStroke and onUp keep it in step.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class BrushStrokeDrawable extends BaseBrushDrawable {
   public final AndroidPaint strokePaint;
   /**
    * Magnifier state (anchor, touch point, clip shape, scale, indicator drawable); the touch
    * handlers move it and draw renders it while a gesture is active.
    */
   public final MagnifierHandle overlayPainter;
   /**
    * The current gesture in view coordinates; onDown resets it, and onMove and onUp append line
    * segments.
    */
   public final AndroidPath eraserPath;
   /**
    * Reused scratch path that onUp fills with eraserPath mapped through the matrix state.
    */
   public final AndroidPath strokePath;
   /**
    * Opacity of the preview layer, 102 out of 255, which is 40%.
    */
   public final int previewAlpha;
   public final long strokeColor;
   public boolean pathEnabled;
   /**
    * Set by an accepted onDown and cleared by onUp or cancel; touchState reports it.
    */
   public boolean erasing;
   /**
    * Holds two floats packed into a long by surface.getCenter() on each draw; the touch handlers
    * read the high 32 bits as a float and pass its int value on as the magnifier origin.
    */
   public long lastTouchTime = 0L;
   public float radius;
   /**
    * Round stroke built from getDrawSize(); setIndicatorRadius nulls it so the next draw rebuilds
    * it at the new width.
    */
   public Stroke cachedShape;

   public BrushStrokeDrawable(Context context, StrokeRenderer host) {
      super(host);
      AndroidPaint paint = new AndroidPaint();
      // Round cap, round join, stroke style
      paint.asFrameworkPaint().setStrokeCap(Paint.Cap.ROUND);
      paint.asFrameworkPaint().setStrokeJoin(Paint.Join.ROUND);
      paint.asFrameworkPaint().setStyle(Paint.Style.STROKE);
      // radius is still 0 here, so the width starts at 0; onUp sets the real width before widening
      // a stroke.
      paint.setStrokeWidth(this.getDrawSize());
      this.strokePaint = paint;
      this.overlayPainter = new MagnifierHandle(context);
      this.eraserPath = new AndroidPath(new Path());
      this.strokePath = new AndroidPath(new Path());
      this.previewAlpha = Math.round(102.0F);
      this.strokeColor = PackedColor.copyColor(PackedColor.Red, 0.4F, 0.0F, 0.0F, 0.0F, 14);
      this.pathEnabled = true;
   }

   @Override
   public final boolean touchState() {
      return this.erasing;
   }

   @Override
   public final float getRadius() {
      return this.radius;
   }

   @Override
   public final Function0 pendingAction() {
      // Copies the selection now, so later union or difference edits to the grid path do not
      // change what the returned action produces; it yields a PathWrapper with a null path when
      // there is no selection.
      Path selectedPath = this.host.getGrid().path;
      Path path = selectedPath != null ? new Path(selectedPath) : null;
      // LazyFactory2 case 0
      return () -> {
         PathWrapper pathWrapper = new PathWrapper(null);
         pathWrapper.path = path;
         return pathWrapper;
      };
   }

   @Override
   public final void cancel() {
      this.erasing = false;
      this.invalidateSelf();
   }

   @Override
   public final void draw(DrawSurface surface, Bitmap bitmap, ObservableMatrix matrix, Paint paint) {
      // Refreshed every frame so the next touch event can position the magnifier from it.
      this.lastTouchTime = surface.getCenter();
      if (this.erasing) {
         Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(surface.getSize().getCanvas());
         this.drawStroke(surface, bitmap, matrix, paint);
         MagnifierHandle overlayPainter = this.overlayPainter;
         float offsetX = overlayPainter.anchorX;
         PointF focusPoint = overlayPainter.touchPoint;
         MagnifierShape clipShape = overlayPainter.shapeHolder;
         float offsetY = overlayPainter.anchorY;
         // Magnified copy of the stroke, clipped to the magnifier shape
         int magnifierSave = canvas.save();
         canvas.translate(offsetX, offsetY);
         try {
            Path clipPath = clipShape.getPath();
            RectF bounds = (RectF) clipShape.bounds;
            canvas.clipPath(clipPath);
            // Moves the focus point to the centre of the clip shape; with bounds centred at
            // (100,100) and focus (40,70), the shift is (60,30).
            canvas.translate(bounds.centerX() - focusPoint.x, bounds.centerY() - focusPoint.y);
            float zoom = overlayPainter.scale;
            canvas.scale(zoom, zoom, focusPoint.x, focusPoint.y);
            // The clipped area is painted with the overlay paint first, so the stroke redrawn
            // below appears over that backdrop inside the magnifier.
            canvas.drawPaint(overlayPainter.getPaint());
            this.drawStroke(surface, bitmap, matrix, paint);
         } finally {
            // Restoring in finally puts back the clip and transforms even if drawing throws, so
            // the indicator pass starts from the anchor-only state.
            canvas.restoreToCount(magnifierSave);
         }
         float indicatorX = overlayPainter.anchorX;
         float indicatorY = overlayPainter.anchorY;
         int indicatorSave = canvas.save();
         canvas.translate(indicatorX, indicatorY);
         try {
            if (overlayPainter.visible) {
               Drawable drawable = overlayPainter.getDrawable();
               if (drawable != null) {
                  float indicatorScale = overlayPainter.zoomFactor;
                  // A zoomFactor of 0 or less draws the indicator unscaled.
                  if (indicatorScale > 0.0F) {
                     canvas.scale(indicatorScale, indicatorScale, drawable.getBounds().exactCenterX(), drawable.getBounds().exactCenterY());
                  }
                  drawable.draw(canvas);
               }
            }
         } finally {
            canvas.restoreToCount(indicatorSave);
         }
      } else {
         this.drawStroke(surface, bitmap, matrix, paint);
      }
   }

   public final boolean canDraw() {
      // Adding strokes is always allowed, but subtracting needs an existing selection to cut from.
      if (this.pathEnabled) {
         return true;
      } else {
         Path path = this.host.getGrid().path;
         return path != null;
      }
   }

   public final float getDrawSize() {
      // Example: radius 50 gives 50 × 2 × 0.6 = 60.
      return this.radius * 2.0F * 0.6F;
   }

   public final void drawStroke(DrawSurface surface, Bitmap bitmap, ObservableMatrix matrix, Paint paint) {
      super.drawBase(surface, bitmap, matrix, paint);
      StrokeRenderer editorHost = this.host;
      PointGrid editorState = editorHost.getGrid();
      AndroidPath selectedPath = editorState.listener;
      if (selectedPath == null) {
         // Lazily wrap the current selection path
         Path menuPath = editorState.path;
         if (menuPath != null) {
            selectedPath = new AndroidPath(menuPath);
         } else {
            selectedPath = null;
         }
         // The wrapper is kept in the grid so later frames reuse it; onUp nulls it whenever it
         // replaces the grid path with a new Path object.
         editorState.listener = selectedPath;
      }
      if (!this.erasing) {
         if (selectedPath != null) {
            Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(surface.getSize().getCanvas());
            int saveCount = canvas.save();
            // The selection is stored in image coordinates, so the matrix is applied and drawing
            // is clipped to the bitmap's bounds.
            canvas.concat(matrix);

            try {
               canvas.clipRect(0.0F, 0.0F, (float)bitmap.getWidth(), (float)bitmap.getHeight());
               DrawSurface.drawBlendDefaults(surface, selectedPath, this.strokeColor, null, 0, 60);
            } finally {
               canvas.restoreToCount(saveCount);
            }
         }
      } else {
         AndroidPath eraserPath = this.eraserPath;
         // With no selection, the raw gesture path is drawn in view coordinates as a round stroke.
         if (selectedPath == null) {
            Stroke shape = this.cachedShape;
            if (shape == null) {
               shape = this.cachedShape = BrushStyle.roundStroke(this.getDrawSize());
            }

            DrawSurface.drawBlendDefaults(surface, eraserPath, this.strokeColor, shape, 0, 52);
         } else {
            Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(surface.getSize().getCanvas());
            int saveCount = canvas.save();
            canvas.concat(matrix);

            try {
               // Everything drawn until this layer is restored is composited together at
               // previewAlpha, so selection and stroke fade as one image.
               int layerCount = canvas.saveLayerAlpha(0.0F, 0.0F, (float)bitmap.getWidth(), (float)bitmap.getHeight(), this.previewAlpha);
               long red = PackedColor.Red;
               DrawSurface.drawBlendDefaults(surface, selectedPath, red, null, 0, 60);
               canvas.concat(matrix.getState());
               Stroke cached = this.cachedShape;
               Stroke shape;
               if (cached == null) {
                  shape = this.cachedShape = BrushStyle.roundStroke(this.getDrawSize());
               } else {
                  shape = cached;
               }

               int blendMode;
               // The blend argument differs between adding (3) and subtracting (0) so the preview
               // reflects the edit.
               if (this.pathEnabled) {
                  blendMode = 3;
               } else {
                  blendMode = 0;
               }

               DrawSurface.drawBlendDefaults(surface, eraserPath, red, shape, blendMode, 20);
               // The layer is restored before the outer save in finally; restoring to saveCount
               // alone would also pop it.
               canvas.restoreToCount(layerCount);
            } finally {
               canvas.restoreToCount(saveCount);
            }
         }
      }

      if (editorHost.isActive()) {
         // The high 32 bits hold x and the low 32 bits hold y, each stored as float bits.
         float x = Float.intBitsToFloat((int)(surface.getCenterOffset() >> 32));
         float y = Float.intBitsToFloat((int)(surface.getCenterOffset() & 4294967295L));
         // The cap is drawn at half the stroke width, so a radius of 50 gives 30.
         float radius = this.getDrawSize() / 2.0F;
         float alpha = editorHost.getAlpha();
         this.host.drawCap(surface, x, y, radius, true, alpha);
      }
   }

   @Override
   public final void setIndicatorRadius(float radius) {
      if (this.radius != radius) {
         this.radius = radius;
         // The cached stroke width derives from radius, so it must be rebuilt.
         this.cachedShape = null;
         this.invalidateSelf();
      }
   }

   @Override
   public final void onUp(float x, float y, ObservableMatrix matrix) {
      if (this.canDraw()) {
         AndroidPath eraserPath = this.eraserPath;
         eraserPath.lineTo(x, y);
         long packedSize = this.lastTouchTime;
         int originXPx = (int)Float.intBitsToFloat((int)(packedSize >> 32));
         float originYPx = Float.intBitsToFloat((int)(packedSize & 4294967295L));
         this.overlayPainter.onTouchMove(originXPx, x, y);
         if (eraserPath != null) {
            Path sourcePath = eraserPath.getInternalPath();
            BrushSettings state = matrix.getState();
            AndroidPath strokePath = this.strokePath;
            if (strokePath == null) {
               throw new IllegalStateException("Unable to obtain android.graphics.Path");
            }

            Path targetPath = strokePath.getInternalPath();
            // Maps the view-space gesture into image space, where the selection path and regions
            // live.
            sourcePath.transform(state, targetPath);
            if (!targetPath.isEmpty()) {
               // The width is scaled the same way as the path, so the widened outline matches what
               // was drawn on screen.
               float strokeWidth = matrix.getState().mapRadius(this.getDrawSize());
               this.strokePaint.setStrokeWidth(strokeWidth);
               AndroidPath fillPath = new AndroidPath(new Path());
               Paint paint = this.strokePaint.asFrameworkPaint();
               Path fill = fillPath.getInternalPath();
               // getFillPath turns the stroked line into the area it covers, so Path.op and
               // Region.setPath work on that area rather than on a thin line.
               paint.getFillPath(targetPath, fill);
               if (!fill.isEmpty()) {
                  // In add mode, the first stroke becomes the selection and later strokes are
                  // unioned into it in place.
                  if (this.pathEnabled) {
                     PointGrid editorState = this.host.getGrid();
                     Region clipRegion = editorState.outsideRegion;
                     Region selectionRegion = editorState.insideRegion;
                     Path menuPath = editorState.path;
                     if (menuPath == null) {
                        // A new Path object means the old cached wrapper no longer matches, so it
                        // is dropped for drawStroke to rebuild.
                        editorState.path = new Path(fill);
                        editorState.listener = null;
                        // The region is clipped to outsideRegion, so any part of the stroke
                        // outside it does not count.
                        selectionRegion.setPath(fill, clipRegion);
                     } else {
                        menuPath.op(fill, Path.Op.UNION);
                        selectionRegion.setPath(menuPath, clipRegion);
                     }

                     // If nothing remains inside the clip, the selection is cleared entirely.
                     if (selectionRegion.isEmpty()) {
                        editorState.path = null;
                        editorState.listener = null;
                     }
                  } else {
                     PointGrid editorState = this.host.getGrid();
                     Region selectionRegion = editorState.insideRegion;
                     Path menuPath = editorState.path;
                     if (menuPath != null) {
                        // Difference edits the grid path in place, so the cached wrapper in
                        // listener stays valid.
                        menuPath.op(fill, Path.Op.DIFFERENCE);
                        selectionRegion.setPath(menuPath, editorState.outsideRegion);
                        if (selectionRegion.isEmpty()) {
                           editorState.path = null;
                           editorState.listener = null;
                        }
                     }
                  }
               }
            }

            // The gesture ends even when the widened outline was empty and nothing changed.
            this.erasing = false;
            this.invalidateSelf();
            return;
         }

         throw new IllegalStateException("Unable to obtain android.graphics.Path");
      }
   }

   @Override
   public final void onMove(float x, float y, ObservableMatrix matrix) {
      if (this.canDraw()) {
         this.eraserPath.lineTo(x, y);
         long packedSize = this.lastTouchTime;
         int originXPx = (int)Float.intBitsToFloat((int)(packedSize >> 32));
         float originYPx = Float.intBitsToFloat((int)(packedSize & 4294967295L));
         // Each move updates the magnifier and requests a redraw so the live stroke follows the
         // finger.
         this.overlayPainter.onTouchMove(originXPx, x, y);
         this.invalidateSelf();
      }
   }

   @Override
   public final void onDown(float x, float y, ObservableMatrix matrix) {
      if (this.canDraw()) {
         // Starting a gesture resets the path to the touch point and sizes the magnifier's stroke
         // to the current draw size.
         this.erasing = true;
         AndroidPath eraserPath = this.eraserPath;
         eraserPath.reset();
         eraserPath.moveTo(x, y);
         float radius = this.getDrawSize();
         this.overlayPainter.setStrokeWidth(radius, false);
         long packedSize = this.lastTouchTime;
         int originXPx = (int)Float.intBitsToFloat((int)(packedSize >> 32));
         float originYPx = Float.intBitsToFloat((int)(packedSize & 4294967295L));
         this.overlayPainter.onTouchMove(originXPx, x, y);
         this.invalidateSelf();
      }
   }
}
