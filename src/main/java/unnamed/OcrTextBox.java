/*
 * Wraps one OCR result with its bounds coordinates and the view state used for hit testing:
 * rotation, pivot, rotated bounds, index and selection.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.baidu.paddle.lite.OCRResult;

public final class OcrTextBox {
   public final OCRResult ocrResult;
   public final float[] boundsArray;
   public float rotationDegrees;
   public float pivotY;
   public float pivotX;
   public final Rect bounds;
   public final RectF rotatedBounds;
   public final RectF scratchBounds;
   public int index;
   public boolean selected;

   public OcrTextBox(OCRResult ocrResult, float[] boundsArray) {
      super();
      this.ocrResult = ocrResult;
      this.boundsArray = boundsArray;
      // The index starts at -1 until one is assigned.
      this.index = -1;
      this.bounds = new Rect();
      this.rotatedBounds = new RectF();
      this.scratchBounds = new RectF();
   }

   public OcrTextBox(OCRResult result) throws CloneNotSupportedException {
      // Cloning the bounds array means later edits to this box's array leave the OCR result's
      // array untouched.
      this(result, (float[]) result.getBoundsArray().clone());
   }

   public final boolean containsPoint(float[] point, Matrix matrix) {
      // Maps the point by the inverse rotation about the pivot, so a plain rectangle test matches
      // the rotated box; for example, rotation 90 about (0,0) maps (0,1) to (1,0).
      matrix.setRotate(-this.rotationDegrees, this.pivotX, this.pivotY);
      // Overwrites the caller's point array in place and resets the matrix, so both serve as
      // scratch objects.
      matrix.mapPoints(point);
      float x = point[0];
      float y = point[1];
      return this.rotatedBounds.contains(x, y);
   }
}
