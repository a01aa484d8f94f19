/*
 * Moves the points of a PointGrid with a circular brush and draws the brush. Touch events store a
 * start and an end point, each packed as two float bit patterns in one long (x high, y low).
 * onMove pushes grid points inside the brush circle along the drag, and draw paints caps and a
 * connecting shape over the base drawing. Density conversions go to the wrapped delegate,
 * pendingAction copies the grid into pooled buffers, and each state change calls the invalidator.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.core.util.Pools;

import android.graphics.Bitmap;
import android.graphics.Paint;

public final class StrokeDrawer implements StrokeRenderer, DensityConverter {
    public final Function0 invalidator;
    /**
     * Set by activate and cleared by deactivate; while true, draw paints the start cap.
     */
    public boolean active;
    /**
     * Set by onDown and cleared by onMove and cancel; while true, draw adds the end cap and the
     * connecting shape.
     */
    public boolean restoring;

    public final long color;
    public float alpha;
    public final long defaultColor;
    public final DensityDelegate6 density;
    public final Stroke solidPaint;
    public final Stroke dashedPaint;

    public final PointGrid grid;
    public final float[] mappedPoint;
    /**
     * Set by onDown, and reset to the unset marker by activate when no touch is in progress.
     */
    public long startPoint;
    /**
     * Updated by onMove and onUp.
     */
    public long endPoint;
    /**
     * Used as the brush radius; onMove maps it through the matrix, and setIndicatorRadius changes
     * it.
     */
    public float strokeWidth;

    public final long shadowColor;
    public final float shadowRadius;

    public final LazyValue lazyBuffer;

    @Override
    public final long packedDpToPx(long value) {
        return this.density.packedDpToPx(value);
    }

    @Override
    public final long dpToSp(float value) {
        return this.density.dpToSp(value);
    }

    @Override
    public final long packedPxToDp(long value) {
        return this.density.packedPxToDp(value);
    }

    public StrokeDrawer(PointGrid grid, DensityDelegate6 density, Function0 invalidator) {
        this.density = density;
        this.grid = grid;
        this.invalidator = invalidator;
        // Both strokes are 2 px per density unit wide; the dashed one alternates 20 on and 10 off
        // with no phase.
        solidPaint = BrushStyle.stroke(density.getDensity() * 2.0F);

        float[] dashIntervals = new float[]{20.0F, 10.0F};
        dashedPaint = BrushStyle.stroke(density.getDensity() * 2.0F,
                PathEffect.Companion.dashPathEffect(dashIntervals, 0.0F));

        color = PackedColor.White;
        // The shadow is black at 32% alpha, and its radius is one density unit.
        shadowColor = PackedColor.copyColor(PackedColor.Black, 0.32F, 0.0F, 0.0F, 0.0F, 14);
        shadowRadius = density.getDensity() * 1.0F;
        defaultColor = this.color;
        alpha = 1.0F;
        // packed (NaN, NaN): no point set yet
        startPoint = 9205357640488583168L;
        endPoint = 9205357640488583168L;

        // ResourceFactory3 case 16: a pool of up to 5 buffers.
        // The pool behind the snapshot buffers is only built on the first getValue call.
        lazyBuffer = new LazyValue(() -> new Pools.SimplePool<float[]>(5), null);
        mappedPoint = new float[2];
    }

    @Override
    public final void invalidate() {
        this.invalidator.invoke();
    }

    @Override
    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final Function0 pendingAction() {
        PointGrid grid = this.grid;
        int length = grid.pointTable.length;
        // The pool returns a buffer released earlier, or null. A null or too-short buffer is
        // replaced by a new array of the table's length, so a snapshot buffer may be longer than
        // the table.
        float[] buffer = (float[]) ((Pools.SimplePool) this.lazyBuffer.getValue()).acquire();
        if (buffer == null || buffer.length < length) {
            buffer = new float[length];
        }

        // The dirty flag is read together with the copy, so the snapshot keeps it as it was at
        // this moment.
        boolean dirty = grid.dirty;
        float[] pointTable = grid.pointTable;
        System.arraycopy(pointTable, 0, buffer, 0, pointTable.length);

        return new StrokeSnapshot(this, buffer, dirty);
    }

    @Override
    public final void cancel() {
        this.restoring = false;
        this.invalidate();
    }

    @Override
    public final void draw(DrawSurface surface, Bitmap bitmap, ObservableMatrix matrix, Paint paint) {
        this.drawBase(surface, bitmap, matrix, paint);
        if (this.active || this.restoring) {
            // an unset point falls back to the center of the surface
            long start = this.startPoint;
            // Masking off both sign bits makes a marker with its sign bit set count as unset too.
            long startOffset = (start & 0x7fffffff7fffffffL) == 9205357640488583168L ? surface.getCenterOffset() : start;
            // While restoring, the caps are fully opaque; otherwise they use the current alpha.
            float capAlpha = this.restoring ? 1.0F : this.alpha;

            this.drawCap(surface, Float.intBitsToFloat((int) (startOffset >> 32)),
                    Float.intBitsToFloat((int) (startOffset & 0xffffffffL)), this.strokeWidth, true, capAlpha);
            // Only during a touch is the end cap drawn, followed by a rounded rectangle in the
            // default color between the two offsets.
            if (this.restoring) {
                long end = this.endPoint;
                long endOffset = (end & 0x7fffffff7fffffffL) == 9205357640488583168L ? surface.getCenterOffset() : end;

                this.drawCap(surface, Float.intBitsToFloat((int) (endOffset >> 32)),
                        Float.intBitsToFloat((int) (endOffset & 0xffffffffL)), this.strokeWidth, false, capAlpha);
                DrawSurface.drawRoundRectDefaults(surface, this.defaultColor, startOffset, endOffset, this.shadowRadius, 0,
                        null, 0.0F, 496);
            }
        }
    }

    @Override
    public final void activate() {
        this.active = true;
        if (!this.restoring) {
            // A fresh activation forgets the old start point. A restore in progress keeps the
            // start that onDown set.
            this.startPoint = 9205357640488583168L;
        }

        this.invalidate();
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final float pxToDp(float value) {
        // pxToDp and dpToPx compute straight from getDensity instead of forwarding to the
        // delegate.
        return value / this.density.getDensity();
    }

    @Override
    public final int dpToRoundedPx(float px) {
        return this.density.dpToRoundedPx(px);
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final float spToPx(long value) {
        return this.density.spToPx(value);
    }

    @Override
    public final float dpToPx(float value) {
        return this.density.getDensity() * value;
    }

    @Override
    public final long pxToSp(float value) {
        return this.density.pxToSp(value);
    }

    @Override
    public final long pxIntToSp(int value) {
        return this.density.pxIntToSp(value);
    }

    @Override
    public final float spToDpValue(long value) {
        return this.density.spToDpValue(value);
    }

    @Override
    public final Stroke getSolidPaint() {
        return this.solidPaint;
    }

    @Override
    public final Stroke getDashedPaint() {
        return this.dashedPaint;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final float getShadowRadius() {
        return this.shadowRadius;
    }

    @Override
    public final long getShadowColor() {
        return this.shadowColor;
    }

    @Override
    public final long getColor() {
        return this.color;
    }

    @Override
    public final long getDefaultColor() {
        return this.defaultColor;
    }

    @Override
    public final void setAlpha(float value) {
        this.alpha = value;
    }

    @Override
    public final float pxIntToDp(int px) {
        return this.density.pxIntToDp(px);
    }

    @Override
    public final void setIndicatorRadius(float value) {
        // Equal widths return early, so setting the same width again does not invalidate.
        if (this.strokeWidth == value) {
            return;
        }
        this.strokeWidth = value;
        this.invalidate();
    }

    @Override
    public final PointGrid getGrid() {
        return this.grid;
    }

    @Override
    public final void onMove(float x, float y, ObservableMatrix matrix) {
        // Packs x into the high 32 bits and y into the low ones, the layout that draw unpacks.
        this.endPoint = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        // Moving ends the restoring phase, so later draws use alpha and skip the end cap.
        this.restoring = false;

        // Nothing is warped until onDown has set a start point, or while the end equals the start.
        // The displacement is always measured from that start point, not from the previous move.
        if (this.startPoint != 9205357640488583168L
                && this.startPoint != this.endPoint) {
            float startX = Float.intBitsToFloat((int) (this.startPoint >> 32));
            float startY = Float.intBitsToFloat((int) (this.startPoint & 0xffffffffL));

            // mapPoint returns a shared array, so the values are read out before the next call
            float[] mappedStart = this.mapPoint(matrix.getState(), startX, startY);
            float mappedStartX = mappedStart[0];
            float mappedStartY = mappedStart[1];

            float endX = Float.intBitsToFloat((int) (this.endPoint >> 32));
            float endY = Float.intBitsToFloat((int) (0xffffffffL & this.endPoint));
            float[] mappedEnd = this.mapPoint(matrix.getState(), endX, endY);
            float mappedEndX = mappedEnd[0];
            float mappedEndY = mappedEnd[1];

            // The brush width is mapped by the matrix's current state.
            float radius = matrix.getState().mapRadius(this.strokeWidth);

            if (mappedStartX != mappedEndX || mappedStartY != mappedEndY) {
                float radiusSquared = radius * radius;
                float scale = this.strokeWidth / radius;
                float dx = mappedEndX - mappedStartX;
                float dy = mappedEndY - mappedStartY;
                // The drag length is scaled by (strokeWidth / radius)² and negated, so longer
                // drags shrink the falloff.
                float distance = -(float) Math.hypot(dx, dy) * scale * scale;

                PointGrid grid = this.grid;
                // For example, columns 800, rows 600 and a drag of 50 at scale 1 give (-50 + 800)
                // / 8 = 93.75. The floor of 2 * radius takes over once drags get long.
                float falloff = Math.max((distance + Math.max(grid.columns, grid.rows)) / 8.0F, 2.0F * radius);
                float falloffSquared = falloff * falloff;

                // range of grid cells touched by the brush circle
                int x1 = Math.max(1, (int) ((mappedStartX - radius) / grid.columns * grid.gridX));
                int gridX = grid.gridX;
                int x2 = Math.min(gridX - 1, (int) ((mappedStartX + radius) / grid.columns * gridX) + 1);
                int y1 = Math.max(1, (int) ((mappedStartY - radius) / grid.rows * grid.gridY));
                int gridY = grid.gridY;
                int y2 = Math.min(gridY - 1, (int) ((radius + mappedStartY) / grid.rows * gridY) + 1);

                // Both loops are inclusive, stopping after the cell equal to x2 or y2; an empty
                // range skips them.
                if (y1 <= y2) {
                    int yCell = y1;

                    while (true) {

                        if (x1 <= x2) {
                            int xCell = x1;

                            while (true) {
                                float pointX = grid.getPointX(xCell, yCell);
                                float pointY = grid.getPointY(xCell, yCell);
                                // Points for which containsPoint returns true are left where they
                                // are.
                                if (!grid.containsPoint(pointX, pointY)) {
                                    float offsetX = pointX - mappedStartX;
                                    float offsetY = pointY - mappedStartY;
                                    float distanceSquared = offsetY * offsetY + offsetX * offsetX;
                                    if (!(distanceSquared >= radiusSquared)) {
                                        // push the point along the stroke, weaker towards the brush edge
                                        float remaining = radiusSquared - distanceSquared;
                                        float denominator = remaining + falloffSquared;
                                        // For example, remaining 400 with falloff 40 gives 400² /
                                        // (400 + 1600)² = 0.04, so that point moves 4% of the
                                        // drag.
                                        float weight = remaining * remaining / (denominator * denominator);

                                        // New positions are clamped to 0..columns and 0..rows;
                                        // placePoint takes x before its column and y before its
                                        // row.
                                        grid.placePoint(RangesKt.coerceIn(pointX + weight * dx, 0.0F, grid.columns), xCell,
                                                RangesKt.coerceIn(pointY + weight * dy, 0.0F, grid.rows), yCell);
                                    }
                                }

                                if (xCell == x2) {
                                    break;
                                }
                                ++xCell;
                            }
                        }

                        if (yCell == y2) {
                            break;
                        }
                        ++yCell;
                    }
                }
            }
        }
        // Invalidates on every move, even when no point was moved.
        this.invalidate();
    }

    @Override
    public final void onUp(float x, float y, ObservableMatrix matrix) {
        long packedX = Float.floatToRawIntBits(x);
        // onUp only records the end point and leaves restoring as it was.
        this.endPoint = Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
        this.invalidate();
    }

    @Override
    public final void onDown(float x, float y, ObservableMatrix matrix) {
        // Marks a touch in progress, so a following activate keeps this start point.
        this.restoring = true;
        long packedX = Float.floatToRawIntBits(x);
        this.startPoint = Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
        // The matrix's cached inverse is dropped as a stroke begins (the view may have zoomed).
        matrix.cachedState = null;
        this.invalidate();
    }

    @Override
    public final boolean indicatorState() {
        return this.active;
    }

    @Override
    public final boolean touchState() {
        return this.restoring;
    }

    @Override
    public final void deactivate() {
        this.active = false;
        this.invalidate();
    }

    @Override
    public final float[] mapPoint(BrushSettings settings, float x, float y) {
        // maps the point with the given settings into the shared array
        float[] mappedPoint = this.mappedPoint;
        mappedPoint[0] = x;
        mappedPoint[1] = y;

        // mapPoints rewrites the two values in place.
        settings.mapPoints(mappedPoint);
        return mappedPoint;
    }
}
