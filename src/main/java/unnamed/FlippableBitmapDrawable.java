/*
 * Draws the source bitmap through a BitmapMesh, shifted by a negative offset and optionally
 * mirrored left to right. The width and height it reports are fixed fractions of the source size.
 * The offset, reported size and mesh change only when updateLayout runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class FlippableBitmapDrawable extends ClippedDrawable2 {
    public Bitmap bitmap;
    public int height;
    public final Matrix matrix;
    public final BitmapMesh mesh;
    public boolean mirrored;
    public final PointF offset;
    public int width;

    public FlippableBitmapDrawable(BitmapDrawProxy bitmapDrawProxy) {
        super(bitmapDrawProxy);

        bitmapDrawProxy.getClass();
        this.bitmap = bitmapDrawProxy.bitmap;
        this.offset = new PointF();
        // Offset and mesh must exist before updateLayout, which writes to both; the mesh is built
        // with this same offset object.
        this.mesh = new BitmapMesh(this.offset);
        updateLayout();
        this.matrix = new Matrix();
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void drawContent3(Canvas canvas, Paint paint) {
        canvas.getClass();
        float xIndex = this.offset.x;
        float yIndex = this.offset.y;
        // Restoring in finally undoes the translate and mirror even if drawing throws, so later
        // drawing on the canvas is unaffected.
        int saveCount = canvas.save();
        canvas.translate(xIndex, yIndex);
        try {
            if (this.mirrored) {
                // Scaling x by -1 around the bitmap's centre mirrors it in place after the
                // translation.
                canvas.scale(-1.0F, 1.0f, this.bitmap.getWidth() / 2.0F, this.bitmap.getHeight() / 2.0F);
            }
            BitmapMesh mesh = this.mesh;
            Bitmap bitmap = this.bitmap;
            mesh.getClass();
            bitmap.getClass();
            canvas.drawBitmapMesh(bitmap, mesh.columns, mesh.rows, mesh.vertices, 0, null, 0, paint);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    public final void updateLayout() {
        // Example for a 1000 x 500 source: offset (-336, -110), width 328 and height
        // round(149.99999) = 150, with the mesh grid set to 1000 x 500.
        float offsetX = -source.getWidth() * 0.336F;
        float offsetY = -source.getHeight() * 0.22F;

        this.offset.set(offsetX, offsetY);
        this.width = MathUtil2.roundToInt(source.getWidth() * 0.328F);
        this.height = MathUtil2.roundToInt(source.getHeight() * 0.29999998F);
        int newGridWidth = source.getWidth();
        int newGridHeight = source.getHeight();

        BitmapMesh mesh = this.mesh;
        float gridWidth = mesh.width;
        float gridHeight = mesh.height;

        mesh.width = newGridWidth;
        mesh.height = newGridHeight;

        // The mesh is rebuilt only when its size actually changed
        if (gridWidth != newGridWidth || gridHeight != newGridHeight) {
            mesh.rebuild();
        }
    }
}
