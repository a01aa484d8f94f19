/*
 * Replays recorded paths onto a Canvas and compares by value over its paint data and origin width.
 * draw scales the canvas from the origin, then, for each path, concatenates the inverse of its
 * stored matrix and maps stroke width and blur radius through that inverse. It draws with the
 * shared Paint, then restores canvas and mask filter.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

public final class PaintOperation {
    public final PaintData data;
    public final int originWidth;

    public PaintOperation(PaintData paintData, int i) {
        this.data = paintData;
        this.originWidth = i;
    }

    public final void draw(Canvas canvas, Paint defaultPaint, float scale) {
        PaintData paintData = this.data;
        Matrix inverseMatrix = new Matrix();
        LogUtils.error("scale: " + scale);
        int save = canvas.save();
        canvas.scale(scale, scale, 0.0f, 0.0f);
        try {
            for (PathEntry pathData : (ArrayList<PathEntry>) paintData.paths) {
                // If a matrix cannot be inverted, invert leaves inverseMatrix untouched, so the
                // previous path's inverse (identity for the first) is used.
                pathData.matrix.invert(inverseMatrix);
                int pathSave = canvas.save();
                canvas.concat(inverseMatrix);
                // Example: an inverse scaling by 0.5 turns a stroke width of 10 into 5.
                defaultPaint.setStrokeWidth(inverseMatrix.mapRadius(pathData.strokeWidth));
                if (!paintData.eraseMode) {
                    float f = paintData.blurRadius;
                    if (f > 0.0f) {
                        float mapRadius = inverseMatrix.mapRadius(f);
                        if (mapRadius > 0.0f) {
                            defaultPaint.setMaskFilter(new BlurMaskFilter(mapRadius, BlurMaskFilter.Blur.NORMAL));
                        }
                    }
                }
                canvas.drawPath(pathData.path, defaultPaint);
                // Cleared after every path so a blur set for one path does not carry over to the
                // next path or back to the caller.
                defaultPaint.setMaskFilter(null);
                canvas.restoreToCount(pathSave);
            }
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaintOperation) {
                PaintOperation paintOperation = (PaintOperation) obj;
                if (this.data.equals(paintOperation.data) && this.originWidth == paintOperation.originWidth) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.originWidth) + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PaintOperation(data=" + this.data + ", originWidth=" + this.originWidth + ")";
    }
}
