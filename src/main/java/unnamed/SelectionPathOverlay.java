/*
 * A transformed path overlay that draws with one of two strategies, picked by mode, and hit-tests
 * through its inverse matrix. setPath checks its input and then either resets everything or sets
 * size, path, matrix and stroke width. It finishes with recompute, which inverts the matrix, turns
 * the screen hit slop into a local strokeRadius and bumps version. applyMatrix adds further
 * transforms and also calls recompute. distanceToOutline finds the nearest of four anchors, then
 * measures the two edges that meet there with arcDistance. Every density conversion is forwarded
 * to measureScope.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import androidx.compose.ui.draw.DrawModifier;

public final class SelectionPathOverlay extends TransformMatrix implements DrawModifier, DensityConverter {
    /**
     * The hit slop is 1.5 dp in pixels, for example 3 px at density 2, before mapping into path
     * space.
     */
    public final float hitSlop;
    public final DensityConverter measureScope;
    public final ClipPathShape2 lineStrategy;
    public final PathClipShape pointStrategy;
    public PaintBackendBase activeStrategy;
    public float strokeScale;
    public boolean mirrored;
    public int mode;

    public int tintColor;
    public float strokeRadius;
    /**
     * Starts at Integer.MIN_VALUE, returns there on reset, and increases by one on every
     * recompute.
     */
    public int version;
    public long anchor0;
    public long anchor1;
    public long anchor2;
    public long anchor3;

    public SelectionPathOverlay(DensityDelegate6 density, ConstantState holder) {
        super(0, 0, new Matrix());
        density.getClass();
        this.measureScope = density;
        this.lineStrategy = new ClipPathShape2(holder);
        this.pointStrategy = new PathClipShape(holder);
        this.activeStrategy = lineStrategy;
        this.hitSlop = density.getDensity() * 1.5f;
        this.strokeScale = 1f;
        this.version = Integer.MIN_VALUE;
        // Packed pair of NaN floats.
        this.anchor0 = 9205357640488583168L;
        this.anchor1 = 9205357640488583168L;
        this.anchor2 = 9205357640488583168L;
        this.anchor3 = 9205357640488583168L;
        this.tintColor = Color.parseColor("");
    }

    /**
     * The anchor packs x in its high 32 bits and y in its low 32 bits as float bits; for anchor
     * (3,4) and point (0,0) the result is 5.
     */
    public static float distanceTo(float x, float y, long anchor) {
        float dx = Float.intBitsToFloat((int)(anchor >> 32)) - x;
        float dy = Float.intBitsToFloat((int)(anchor & 0xFFFFFFFFL)) - y;
        return (float) Math.hypot(dx, dy);
    }

    /**
     * Nothing happens when the width is unchanged. A negative width resets the line strategy; any
     * other width marks it dirty for rebuilding.
     */
    public void updateStrokeWidth(float width) {
        ClipPathShape2 lineStrategy = this.lineStrategy;
        if (lineStrategy.strokeWidth == width) return;
        lineStrategy.strokeWidth = width;
        if (width < 0) {
            lineStrategy.reset();
        } else {
            lineStrategy.isDirty = true;
        }
    }

    public boolean containsPoint(float x, float y) {
        return super.hitTest(x, y);
    }

    /**
     * The canvas save count is restored in finally, so a failure while drawing cannot leave the
     * matrix or mirror applied to the canvas.
     */
    public void drawPath(Canvas canvas) {
        if (canvas == null) throw new NullPointerException("canvas");

        Matrix matrix = this.matrix;
        final int save = canvas.save();
        canvas.concat(matrix);
        try {
            if (mirrored) {
                // Mirroring flips horizontally about the centre of the overlay's width and height,
                // inside the matrix transform.
                canvas.scale(-1, 1, width / 2f, height / 2f);
            }
            activeStrategy.drawCircle(canvas, tintColor, strokeRadius);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * Indexes 2 and 3 swap corners, and distanceToOutline treats consecutive indexes as edges, so
     * this order decides which corners are adjacent. Any other index goes to Assertions3.fail and
     * then yields 0.
     */
    public long getAnchor(int index) {
        switch (index) {
            case 0: return getCorner(0);
            case 1: return getCorner(1);
            case 2: return getCorner(3);
            case 3: return getCorner(2);
        }
        Assertions3.fail(MiscUtils.appendInt(index, "index:"));
        return 0L;
    }

    @Override
    public boolean hitTest(float x, float y) {
        // The base test must pass first; afterwards the shared getPoints() buffer is read as the
        // local point, with x flipped across the width when mirrored.
        if (super.hitTest(x, y)) {
            if (mirrored) {
                getPoints()[0] = width - getPoints()[0];
            }
            unnamed.LogUtils.error(getPoints()[0], getPoints()[1]);
            float tx = getPoints()[0];
            float ty = getPoints()[1];
            PaintBackendBase paint = activeStrategy;
            return paint.containsPoint(tx, ty);
        }
        return false;
    }

    public boolean isEmpty() {
        return (this.width == 0 || this.height == 0);
    }

    /**
     * Both strategies are cleared and size, version and anchors return to their constructor
     * values.
     */
    public void reset() {
        this.lineStrategy.reset();
        this.pointStrategy.clearPath();
        setSize(0, 0);
        version = Integer.MIN_VALUE;
        anchor0 = 9205357640488583168L;
        anchor1 = 9205357640488583168L;
        anchor2 = 9205357640488583168L;
        anchor3 = 9205357640488583168L;
    }

    public void setPath(long size, Path path, float strokeWidth, float strokeScale, Matrix matrix) {
        // A zero packed size, an empty path, or a stroke width or scale that is zero or negative
        // clears the overlay instead of storing anything.
        if (unnamed.DelayState.equalsPacked(size, 0L) || path.isEmpty() || (strokeWidth <= 0) || (strokeScale <= 0)) {
            reset();
            return;
        }

        // Width comes from the high 32 bits and height from the low 32 bits; 0x0000006400000032
        // gives 100 by 50.
        int width = (int)(size >> 32);
        int height = (int)(size & 0xFFFFFFFFL);
        setSize(width, height);
        activeStrategy.fillPath(path);
        this.matrix.set(matrix);
        updateStrokeWidth(strokeWidth);
        this.strokeScale = strokeScale;

        // recompute must run after the matrix copy, because it inverts that matrix to derive
        // strokeRadius.
        recompute();
    }

    @Override
    public void recompute() {
        invalidate();

        // If the matrix is singular, Android's invert leaves the target unchanged. Otherwise
        // mapRadius scales hit slop into path units; for example, a 2x matrix turns 3 px into 1.5.
        matrix.invert(getInverseMatrix());
        this.strokeRadius = getInverseMatrix().mapRadius(hitSlop);

        version++;
    }

    // Distance from a point to the nearest anchor or to the two edges that meet at it.
    public float distanceToOutline(float x, float y) {
        int closest = 0;
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            long anchor = getAnchor(i);
            float distance = distanceTo(x, y, anchor);
            if (distance < minDistance) {
                minDistance = distance;
                closest = i;
            }
        }

        // Neighbours wrap around the four anchors; closest 0 pairs with 3 and 1, and closest 3
        // pairs with 2 and 0.
        int next = closest != 3 ? closest + 1 : 0;
        long p0 = getAnchor(closest != 0 ? closest - 1 : 3);
        long p1 = getAnchor(closest);
        long p2 = getAnchor(next);

        // The query point is packed in the same high-x, low-y layout as the anchors.
        long xy = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        float distance01 = arcDistance(xy, p0, p1);
        float distance12 = arcDistance(xy, p1, p2);
        if (distance01 < minDistance) minDistance = distance01;
        if (distance12 < minDistance) return distance12;
        return minDistance;
    }
    
    /**
     * Setting the current mode again does nothing. Mode 0 selects the line strategy and clears the
     * point path; any other value selects the point strategy and resets the line one.
     */
    public void setMode(int mode) {
        if (this.mode == mode) return;
        this.mode = mode;

        PaintBackendBase selected;
        PathClipShape pointStrategy = this.pointStrategy;
        ClipPathShape2 lineStrategy = this.lineStrategy;
        if (mode == 0) {
            selected = lineStrategy;
            pointStrategy.clearPath();
        } else {
            selected = pointStrategy;
            lineStrategy.reset();
        }
        this.activeStrategy = selected;
    }

    /**
     * Each density and unit conversion below forwards to the measureScope given at construction.
     */
    @Override
    public long packedPxToDp(long packedPx) {
        return this.measureScope.packedPxToDp(packedPx);
    }

    @Override
    public float spToDpValue(long packedSp) {
        return this.measureScope.spToDpValue(packedSp);
    }

    @Override
    public long pxIntToSp(int px) {
        return this.measureScope.pxIntToSp(px);
    }

    @Override
    public long dpToSpPacked(float dp) {
        return this.measureScope.dpToSpPacked(dp);
    }

    @Override
    public float pxIntToDp(int px) {
        return this.measureScope.pxIntToDp(px);
    }

    @Override
    public float pxToDp(float px) {
        return this.measureScope.pxToDp(px);
    }

    @Override
    public float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public void applyMatrix(Matrix matrix, ObservableMatrix wrapper, Matrix incoming) {
        // Only matrix and incoming are null-checked; getClass throws on null.
        matrix.getClass();
        incoming.getClass();

        // An overlay of zero size ignores extra transforms, so no recompute happens before setPath
        // has given it a size.
        if (isEmpty()) return;

        this.matrix.postConcat(incoming);
        recompute();
    }

    @Override
    public int dpToRoundedPx(float dp) {
        return this.measureScope.dpToRoundedPx(dp);
    }

    @Override
    public float dpToPx(float dp) {
        return this.measureScope.dpToPx(dp);
    }

    @Override
    public float spToPx(long packedSp) {
        return this.measureScope.spToPx(packedSp);
    }

    @Override
    public long pxToSp(float px) {
        return this.measureScope.pxToSp(px);
    }

    @Override
    public long packedDpToPx(long packedDp) {
        return this.measureScope.packedDpToPx(packedDp);
    }

    // Distance between a point and the segment from p0 to p1.
    public float arcDistance(long point, long p0, long p1) {
        // Rotates all three points by minus the segment's angle so the segment lies horizontal. A
        // point left of p0 or right of p1 is measured to that end; otherwise only the vertical
        // offset counts. With p0 (0,0) and p1 (10,0), point (5,3) gives 3 and point (-4,3) gives
        // 5.
        float dx = Float.intBitsToFloat((int)(p1 >> 32)) - Float.intBitsToFloat((int)(p0 >> 32));
        float dy = Float.intBitsToFloat((int)(p1 & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(p0 & 0xFFFFFFFFL));
        float angle = (float)Math.toDegrees((float)Math.atan2(dy, dx));

        // The rotation is written into the matrix from getInverseMatrix(), the same matrix that
        // recompute fills with the inverse.
        getInverseMatrix().setRotate(-angle);
        long transformed0 = mapPoint(getInverseMatrix(), point);
        long transformed1 = mapPoint(getInverseMatrix(), p0);
        long transformed2 = mapPoint(getInverseMatrix(), p1);

        if (Float.intBitsToFloat((int)(transformed0 >> 32)) < Float.intBitsToFloat((int)(transformed1 >> 32))) {
            return distanceTo(Float.intBitsToFloat((int)(transformed1 >> 32)), Float.intBitsToFloat((int)(transformed1 & 0xFFFFFFFFL)), transformed0);
        }
        if (Float.intBitsToFloat((int)(transformed0 >> 32)) > Float.intBitsToFloat((int)(transformed2 >> 32))) {
            return distanceTo(Float.intBitsToFloat((int)(transformed2 >> 32)), Float.intBitsToFloat((int)(transformed2 & 0xFFFFFFFFL)), transformed0);
        }
        return Math.abs(Float.intBitsToFloat((int)(transformed0 & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(transformed1 & 0xFFFFFFFFL)));
    }

    public long mapPoint(Matrix matrix, long point) {
        matrix.getClass();
        // Uses the shared getPoints() buffer, so the coordinates hitTest left there are
        // overwritten.
        float[] points = getPoints();
        points[0] = Float.intBitsToFloat((int)(point >> 32));
        points[1] = Float.intBitsToFloat((int)(point & 0xFFFFFFFFL));
        matrix.mapPoints(points);
        float x = points[0];
        float y = points[1];
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
