package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * The correction tool's result: the matrix PerspectiveCorrectionView.buildTargetTransform builds
 * for a photo of width x height (MapOverlayView and the HD step's callers name it Pipeline; its
 * renderToBitmap was OffsetApplier's).
 */
public final class CorrectionPipeline {
   public final Object wrapped;
   public final int width;
   public final int height;

   public CorrectionPipeline(int width, int height, Matrix matrix) {
      this.width = width;
      this.height = height;
      this.wrapped = matrix;
   }

   public BitmapDrawProxy renderToBitmap(Paintable shape) {
      int targetHeight = this.height;
      shape.getClass();
      Bitmap bitmap = Bitmap.createBitmap(shape.getWidth(), shape.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      // Works on a copy so the wrapped matrix is not changed.
      Matrix matrix = new Matrix((Matrix)this.wrapped);
      // Shape coordinates are scaled up into target space, the matrix applied, then scaled back to
      // the shape-sized bitmap. For example, a 200x100 target and a 100x50 shape give factor 2,
      // then 0.5.
      if (shape.getWidth() != this.width || shape.getHeight() != targetHeight) {
         float scaleX = (float)this.width / (float)shape.getWidth();
         float scaleY = (float)targetHeight / (float)shape.getHeight();
         matrix.preScale(scaleX, scaleY);
         matrix.postScale(1.0F / scaleX, 1.0F / scaleY);
      }

      // Paint flags 3 are anti-aliasing plus bitmap filtering.
      shape.drawTransformed(canvas, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
      BitmapDrawProxy holder = new BitmapDrawProxy();
      holder.bitmap = bitmap;
      return holder;
   }
}
