/*
 * Warps a bitmap by drawing it through a grid of control points onto a new mutable ARGB_8888 copy,
 * then returns that copy. The points are stored in the coordinate space of imageWidth ×
 * imageHeight, so apply first rescales them to the bitmap's real size. It then builds vertex data
 * with BitmapMesh.createMesh and draws with a Canvas borrowed from CanvasPool and handed back
 * afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;

import kotlin.coroutines.Continuation;

import com.ralbenex.commont.utils.CanvasPool;

/**
 * An [Operation] that warps an image according to a mesh
 *
 * @property meshPoints an array of x,y point coordinates
 */
public final class LiquifyOperation implements Operation {
    public final float[] meshPoints;
    public final int meshWidth;
    public final int meshHeight;
    public final int imageWidth;
    public final int imageHeight;

    public LiquifyOperation(int meshWidth, int meshHeight, int imageWidth, int imageHeight, float[] meshPoints) {
        this.meshPoints = meshPoints;
        this.meshWidth = meshWidth;
        this.meshHeight = meshHeight;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public Object apply(Bitmap bitmap, Continuation<? super Bitmap> $completion) {

        Bitmap workingBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // A failed copy fails the step, as GoHdProcessor expects, so the HD run falls back to the
        // preview instead of dropping the warp.
        if (workingBitmap == null) {
            return null;
        }
        Canvas canvas = CanvasPool.obtain();
        canvas.setBitmap(workingBitmap);

        // Ratio of the real bitmap to the size the points were stored for; e.g. a 2000-pixel-wide
        // bitmap with imageWidth 1000 gives scaleX 2, doubling every x coordinate.
        float scaleX = (float) workingBitmap.getWidth() / imageWidth;
        float scaleY = (float) workingBitmap.getHeight() / imageHeight;

        Matrix scale = new Matrix();

        scale.setScale(scaleX, scaleY);

        // With no scaling the stored array is used as is; otherwise a new array is filled, so
        // meshPoints itself is never changed and later calls start from the same points.
        float[] scaledControlPoints = meshPoints;
        // 缩放不是单位矩阵时，更新坐标点位置
        if (!scale.isIdentity()) {
            scaledControlPoints = new float[meshPoints.length];
            scale.mapPoints(scaledControlPoints, meshPoints);
        }

        // 清除画布
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);

        float[] meshFromList = BitmapMesh.createMesh(meshWidth, meshHeight, scaledControlPoints).meshData;

        // The source is the original bitmap, not workingBitmap, so the warp samples untouched
        // pixels while drawing into the cleared copy; drawBitmapMesh reads (meshWidth + 1) ×
        // (meshHeight + 1) vertex pairs from the mesh data.
        canvas.drawBitmapMesh(
                bitmap,
                meshWidth,
                meshHeight,
                meshFromList,
                0,
                /* colors = */ null,
                /* offset = */ 0,
                /* paint = */ null);

        // 释放画布
        CanvasPool.release(canvas);
        // The caller gets the new copy; the input bitmap is only read.
        return workingBitmap;
    }

    @Override
    public String name() {
        return "LiquifyOperation";
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CircleSolver.startLabel(meshWidth, "LiquifyOperation( meshWidth=", meshHeight, ", meshHeight=", ", imageWidth=");
        return MathUtils2.finishLabel(imageWidth, imageHeight, ", imageHeight=", ")", stringBuilder);
    }
}
