package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/**
 * The slim content's warps along a drag (BrushFactory kinds 0 and 1, strength 0.1 and 0.5): each
 * move pushes the grid points under the brush along the move, strongest at the centre. Its
 * subclass RadialWarpEffect (kind 2, the restore) pulls them back to their rest places instead.
 * The brush radius, the grid and the photo's drawing are the push brush's (target).
 */
public class EffectBase implements MeshLayer {
    public final StrokeRenderer target;
    public final float strength;
    public boolean touching;
    public float lastX;
    public float lastY;

    public EffectBase(StrokeRenderer target, float strength) {
        this.target = target;
        this.strength = strength;
    }

    /**
     * Moves the points within radius of the centre (grid coordinates, packed x high, y low) by the
     * move (packed the same way), weighted by a smooth falloff and the strength. A point is
     * stopped at the edge of the frozen region.
     */
    public void applyRadialWarp(float radius, long move, long centerBits) {
        float centerX = Float.intBitsToFloat((int) (centerBits >> 32));
        float centerY = Float.intBitsToFloat((int) (centerBits & 4294967295L));
        float moveX = Float.intBitsToFloat((int) (move >> 32));
        float moveY = Float.intBitsToFloat((int) (move & 4294967295L));
        PointGrid grid = this.target.getGrid();
        float radiusSq = radius * radius;
        for (int row = 0; row <= grid.gridY; row++) {
            for (int col = 0; col <= grid.gridX; col++) {
                float px = grid.getPointX(col, row);
                float py = grid.getPointY(col, row);
                float dx = px - centerX;
                float dy = py - centerY;
                float distSq = dx * dx + dy * dy;
                if (distSq < radiusSq) {
                    float falloff = 1.0F - (float) Math.sqrt(distSq) / radius;
                    float weight = falloff * falloff * (3.0F - 2.0F * falloff) * this.strength;
                    grid.placePoint(Math.max(0.0F, Math.min(grid.columns, px + moveX * weight)), col,
                            Math.max(0.0F, Math.min(grid.rows, py + moveY * weight)), row);
                }
            }
        }
    }

    /** The touch from (lastX, lastY) to (x, y), in view coordinates, applied on the grid. */
    private void warpTo(float x, float y, ObservableMatrix matrix) {
        BrushSettings toGrid = matrix.getState();
        float[] from = this.target.mapPoint(toGrid, this.lastX, this.lastY);
        float fromX = from[0];
        float fromY = from[1];
        float[] to = this.target.mapPoint(toGrid, x, y);
        float moveX = to[0] - fromX;
        float moveY = to[1] - fromY;
        long center = (long) Float.floatToRawIntBits(to[0]) << 32 | Float.floatToRawIntBits(to[1]) & 0xffffffffL;
        long move = (long) Float.floatToRawIntBits(moveX) << 32 | Float.floatToRawIntBits(moveY) & 0xffffffffL;
        applyRadialWarp(toGrid.mapRadius(this.target.getStrokeWidth()), move, center);
        this.lastX = x;
        this.lastY = y;
        this.target.invalidate();
    }

    @Override
    public void onDown(float x, float y, ObservableMatrix matrix) {
        this.touching = true;
        this.lastX = x;
        this.lastY = y;
        warpTo(x, y, matrix);
    }

    @Override
    public void onMove(float x, float y, ObservableMatrix matrix) {
        warpTo(x, y, matrix);
    }

    @Override
    public void onUp(float x, float y, ObservableMatrix matrix) {
        warpTo(x, y, matrix);
        this.touching = false;
    }

    @Override
    public void cancel() {
        this.touching = false;
        this.target.invalidate();
    }

    /** The grid is the push brush's, so its snapshot is the undo step. */
    @Override
    public Function0<?> pendingAction() {
        return this.target.pendingAction();
    }

    /** The photo through the grid, and the brush circle where the finger is (or the indicator). */
    @Override
    public void draw(DrawSurface surface, Bitmap bitmap, ObservableMatrix matrix, Paint paint) {
        this.target.drawBase(surface, bitmap, matrix, paint);
        if (this.touching) {
            this.target.drawCap(surface, this.lastX, this.lastY, this.target.getStrokeWidth(), true, 1.0F);
        } else if (this.target.isActive()) {
            long center = surface.getCenterOffset();
            this.target.drawCap(surface, Float.intBitsToFloat((int) (center >> 32)),
                    Float.intBitsToFloat((int) (center & 0xffffffffL)), this.target.getStrokeWidth(), true, this.target.getAlpha());
        }
    }

    @Override
    public void setIndicatorRadius(float radius) {
        this.target.setIndicatorRadius(radius);
    }

    @Override
    public float getAlpha() {
        return this.target.getAlpha();
    }

    @Override
    public boolean indicatorState() {
        return this.target.isActive();
    }

    @Override
    public boolean touchState() {
        return this.touching;
    }
}
