/*
 * Keeps a closed outline path, its rounded-out bounds and a region used for hit tests. It draws
 * that outline filled, inset or outset, or as a stroked ring. fillPath sets the shape and
 * clearPath empties it, and every draw is skipped while the shape is empty. getOffsetPath caches
 * one offset outline keyed by lastOffset, which fillPath and clearPath reset to Float.MIN_VALUE.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

public final class PathClipShape extends PaintBackendBase {
    public final Path basePath;
    public final Rect bounds;
    public final Region clipRegion;
    /**
     * Stays true until fillPath receives a path whose bounds are not empty. Both draw methods
     * check it.
     */
    public boolean empty;
    /**
     * The offset the cached strokePath was built for. Float.MIN_VALUE makes the next non-zero
     * request rebuild it.
     */
    public float lastOffset;
    public Path strokePath;

    public PathClipShape(ConstantState state) {
        super(state, (byte) 6);
        this.basePath = new Path();
        this.bounds = new Rect();
        this.clipRegion = new Region();
        this.empty = true;
    }

    @Override
    public final void drawCircle(Canvas canvas, int i, float f) {
        canvas.getClass();
        // Nothing is drawn for an empty shape or a radius of zero or less.
        if (!this.empty && !(f <= 0.0f)) {
            // The stroke width is 2f, centred on the outline, so it reaches f beyond the edge. The
            // layer is padded by the full stroke width on each side; e.g. f=3 gives a stroke of 6
            // and 6 px of padding.
            float strokeWidth = 2.0f * f;
            Paint strokePaint = getStrokePaint(this, strokeWidth, i, 0.0f, 255, 16);
            Paint fillPaint = getFillPaint(this, 0.0f, 0, 7);
            int saveLayer = canvas.saveLayer(((float) this.bounds.left) - strokeWidth, ((float) this.bounds.top) - strokeWidth, ((float) this.bounds.right) + strokeWidth, ((float) this.bounds.bottom) + strokeWidth, strokePaint);
            // The stroke is drawn before the fill inside the saved layer, and restoreToCount then
            // draws the layer onto the canvas.
            canvas.drawPath(this.basePath, strokePaint);
            canvas.drawPath(this.basePath, fillPaint);
            canvas.restoreToCount(saveLayer);
        }
    }

    @Override
    public final void drawRect(Canvas canvas, float f, float f2, int i) {
        canvas.getClass();
        if (!this.empty) {
            canvas.drawPath(getOffsetPath(f), getFillPaint(this, f2, i, 8));
        }
    }

    @Override
    public final void clipPath(Path path) {
        path.set(this.basePath);
    }

    @Override
    public final void fillPath(Path path) {
        if (path.isEmpty()) {
            clearPath();
            return;
        }
        this.empty = false;
        this.lastOffset = Float.MIN_VALUE;
        // The copy is closed so that an open input outline still encloses an area.
        this.basePath.set(path);
        this.basePath.close();
        RectF rectF = new RectF();
        this.basePath.computeBounds(rectF, true);
        // roundOut widens the bounds to whole pixels; e.g. left 1.2 and right 9.8 become 1 and 10.
        rectF.roundOut(this.bounds);
        // Outlines with empty bounds, such as a flat line, clear the shape instead of leaving it
        // half set.
        if (this.bounds.isEmpty()) {
            clearPath();
            return;
        }
        // Limiting the region to the bounds gives the pixel mask that containsPoint tests.
        this.clipRegion.setPath(this.basePath, new Region(this.bounds));
    }

    @Override
    public final boolean containsPoint(float f, float f2) {
        // Coordinates are truncated toward zero, so 4.9 tests pixel 4.
        return this.clipRegion.contains((int) f, (int) f2);
    }

    @Override
    public final void transformPath(Path path, Matrix matrix) {
        this.basePath.transform(matrix, path);
    }

    /**
     * Zero returns basePath itself. Any other value returns the shared strokePath, which later
     * calls may rebuild, so callers should not keep or change it.
     */
    public final Path getOffsetPath(float f) {
        if (f == 0.0f) {
            return this.basePath;
        }
        Path path = this.strokePath;
        if (path != null && this.lastOffset == f) {
            return path;
        }
        if (path == null) {
            path = new Path();
            this.strokePath = path;
        }
        // The stroke outline of width 2|f| is a band reaching |f| on each side of the edge.
        getStrokePaint(this, Math.abs(f) * 2.0f, -1, 0.0f, 0, 24).getFillPath(this.basePath, path);
        if (f > 0.0f) {
            // Reverse difference keeps the base minus the band, shrinking the shape by f. Union
            // adds the band, growing it by |f|. For example, f=2 insets the shape by 2 px and f=-2
            // outsets it by 2 px.
            path.op(this.basePath, Path.Op.REVERSE_DIFFERENCE);
        } else {
            path.op(this.basePath, Path.Op.UNION);
        }
        this.lastOffset = f;
        return path;
    }

    public final void clearPath() {
        this.empty = true;
        this.basePath.reset();
        Path path = this.strokePath;
        if (path != null) {
            path.reset();
        }
        this.lastOffset = Float.MIN_VALUE;
        this.clipRegion.setEmpty();
    }
}
