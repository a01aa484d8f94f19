package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.Stroke;

/**
 * The slim content's push brush (StrokeDrawer) as the other layers see it: the mesh grid, the
 * brush indicator's paints, colours and alpha, and the two drawings every layer shares. The freeze
 * brush (BrushStrokeDrawable) and the warps (EffectBase) hold it as their host.
 */
public interface StrokeRenderer extends MeshLayer {
    void invalidate();

    float getStrokeWidth();

    void activate();

    void deactivate();

    boolean isActive();

    void setAlpha(float value);

    Stroke getSolidPaint();

    Stroke getDashedPaint();

    float getShadowRadius();

    long getShadowColor();

    long getColor();

    long getDefaultColor();

    PointGrid getGrid();

    float[] mapPoint(BrushSettings settings, float x, float y);

    /** The photo drawn through the grid: each grid point carries its part of the bitmap. */
    default void drawBase(DrawSurface surface, Bitmap bitmap, ObservableMatrix matrix, Paint paint) {
        PointGrid grid = getGrid();
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(surface.getDrawContext().getCanvas());
        int saveCount = canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmapMesh(bitmap, grid.gridX, grid.gridY, grid.pointTable, 0, null, 0, paint);
        canvas.restoreToCount(saveCount);
    }

    /** The brush circle at (x, y), over its shadow: solid at the stroke's start, dashed at its end. */
    default void drawCap(DrawSurface surface, float x, float y, float radius, boolean start, float alpha) {
        long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        Stroke style = start ? getSolidPaint() : getDashedPaint();
        surface.drawCircle(getShadowColor(), radius + getShadowRadius(), center, alpha, style);
        surface.drawCircle(getColor(), radius, center, alpha, style);
    }
}
