/*
 * Keeps one shape path and draws it on a Canvas as an outlined region. fillPath stores the path
 * and marks the derived data dirty. updateClip then strokes the shape with strokeWidth into
 * strokePath and rebuilds the rounded bounds and the hit-test region, but only when that data is
 * dirty. Drawing and containsPoint call updateClip before they use that data. An empty input path,
 * or a stroke that yields empty bounds, puts the object back into its empty state through reset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

public final class ClipPathShape2 extends PaintBackendBase {
    public final Rect bounds = new Rect();
    public final Path clipPath = new Path();
    public final Region clipRegion = new Region();
    public boolean isDirty = true;
    public boolean isEmpty = true;
    public final Path strokePath = new Path();
    public float strokeWidth;

    public ClipPathShape2(ConstantState constantState) {
        super(constantState, (byte) 6);
    }

    @Override
    public final void clipPath(Path clip) {
        // Overwrites the caller's path with a copy of the stored shape.
        clip.set(this.clipPath);
    }

    @Override
    public final void transformPath(Path path, Matrix matrix) {
        // Writes the stored shape, mapped by matrix, into the given path and leaves the stored
        // shape unchanged.
        this.clipPath.transform(matrix, path);
    }

    @Override
    public final void fillPath(Path path) {
        if (path.isEmpty()) {
            reset();
            return;
        }
        this.isEmpty = false;
        this.clipPath.set(path);
        this.isDirty = true;
    }

    @Override
    public final void drawCircle(Canvas canvas, int color, float f) {
        canvas.getClass();
        // Skips drawing when there is no shape or when the extra width f is zero or negative.
        if (!this.isEmpty && !(f <= 0.0f)) {
            updateClip();
            // The layer is the rounded bounds grown by 2f on every side, to match the stroke
            // widened by 2f; for example, strokeWidth 4 and f 3 give a 10-pixel stroke and a layer
            // 6 pixels larger on each side.
            float f2 = f * 2.0f;
            Paint strokePaint = PaintBackendBase.getStrokePaint(this, this.strokeWidth + f2, color, 0.0f, 255, 16);
            Paint fillPaint = PaintBackendBase.getFillPaint(this, 0.0f, 0, 7);
            int saveLayer = canvas.saveLayer(((float) this.bounds.left) - f2, ((float) this.bounds.top) - f2, ((float) this.bounds.right) + f2, ((float) this.bounds.bottom) + f2, strokePaint);
            canvas.drawPath(this.clipPath, strokePaint);
            updateClip();
            canvas.drawPath(this.strokePath, fillPaint);
            canvas.restoreToCount(saveLayer);
        }
    }

    @Override
    public final void drawRect(Canvas canvas, float f, float f2, int i) {
        canvas.getClass();
        if (!this.isEmpty) {
            // The stroke narrows by 2f: strokeWidth 10 and f 2 draw a 6-pixel outline in color -1,
            // while f 5 or more draws nothing.
            float f3 = this.strokeWidth - (f * 2.0f);
            if (!(f3 <= 0.0f)) {
                canvas.drawPath(this.clipPath, PaintBackendBase.getStrokePaint(this, f3, -1, f2, i, 16));
            }
        }
    }

    public final void reset() {
        this.isEmpty = true;
        this.clipPath.reset();
        this.strokePath.reset();
        this.clipRegion.setEmpty();
        this.bounds.setEmpty();
        // Leaves the object clean, so updateClip does nothing until fillPath stores a new shape.
        this.isDirty = false;
    }

    public final void updateClip() {
        if (this.isDirty) {
            if (this.isEmpty) {
                this.strokePath.reset();
                this.clipRegion.setEmpty();
            } else {
                PaintBackendBase.getStrokePaint(this, this.strokeWidth, -1, 0.0f, 0, 24).getFillPath(this.clipPath, this.strokePath);
                RectF rectF = new RectF();
                this.strokePath.computeBounds(rectF, true);
                rectF.roundOut(this.bounds);
                if (this.bounds.isEmpty()) {
                    reset();
                } else {
                    this.clipRegion.setPath(this.strokePath, new Region(this.bounds));
                }
            }
            this.isDirty = false;
        }
    }

    @Override
    public final boolean containsPoint(float f, float f2) {
        if (this.isEmpty) {
            return false;
        }
        updateClip();
        // Coordinates are truncated toward zero, so x 3.9 tests pixel column 3.
        return this.clipRegion.contains((int) f, (int) f2);
    }
}
