/*
 * Records freehand strokes as quadratic paths and rasterises them into an ALPHA_8 mask the size of
 * a given bitmap. For each stroke, startStroke, continueStroke and finishStroke must run in that
 * order. startStroke inverts the optional transform. finishStroke maps the finished path and
 * radius into source coordinates, appends them to the PathSegmentList and raises its modification
 * count. renderMask reuses its last drawing while that count is unchanged, and applyMaskBlur
 * dilates and blurs the rendered mask.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Log;

import com.ralbenex.imagehelper.ImageHelperKit;
import com.google.android.renderscript.Toolkit;

import java.util.List;

import kotlin.ranges.RangesKt;

/**
 * 自由笔画蒙版构建器。
 */
public final class FreehandMaskBuilder {

    // 半径
    public float radius;

    // 已绘制蒙版对应的修改计数
    public Integer cacheKey;
    /**
     * Lazy holders for the canvas pool, the stroke list and the scratch matrix. getCanvasPool,
     * getMask and getMatrixPool read and cast them.
     */
    public final LazyValue canvasPool = new LazyValue(new ProcessorFactory((byte) 7), null);
    public final LazyValue maskPool = new LazyValue(new ProcessorFactory((byte) 8), null);
    public final LazyValue matrixPool = new LazyValue(new ProcessorFactory((byte) 9), null);

    // 路径
    public final Path path = new Path();
    /**
     * End point of the last segment, used as the control point of the next quadTo.
     */
    public final PointF lastPoint = new PointF();
    public final LazyValue paintPool = new LazyValue(new ProcessorFactory((byte) 10), null);
    public final LazyValue xfermodePool = new LazyValue(new ProcessorFactory((byte) 11), null);
    public final LazyValue pathPool = new LazyValue(new ProcessorFactory((byte) 12), null);
    /**
     * Written by setSource from the bitmap's generation id, and Integer.MIN_VALUE until then.
     */
    public int bitmapGenerationId = Integer.MIN_VALUE;
    /**
     * Point count of the stroke in progress. It is 1 after startStroke, grows by one on each
     * continueStroke and finishStroke, and is stored in the finished MaskPath.
     */
    public int pointCount;
    /**
     * Optional mapping from the coordinates strokes are drawn in to source coordinates. When it is
     * null, strokes are stored unchanged.
     */
    public Matrix transform;

    /**
     * Copied into each finished MaskPath. renderMask fills type 1 and strokes every other type,
     * and type 2 also erases what lies under it.
     */
    public byte penType;
    public Bitmap maskBitmap;
    public int maskPadding = Integer.MIN_VALUE;

    public final CanvasPool2 getCanvasPool() {
        return (CanvasPool2) canvasPool.getValue();
    }

    public final Matrix getMatrixPool() {
        return (Matrix) matrixPool.getValue();
    }

    /**
     * Returns the shared maskBitmap drawn from pathSegmentList, in one of three cases. A missing,
     * recycled or differently sized mask is replaced by a blank bitmap and drawn. A same-size mask
     * whose cacheKey differs from the negated count is erased and redrawn. Otherwise the earlier
     * drawing is returned as it is. For example, with a count of 3 the first call draws and stores
     * -3, and a second call with no new stroke skips drawing.
     */
    public final Bitmap renderMask(Bitmap bitmap, PathSegmentList pathSegmentList) {

        Bitmap maskBitmap = this.maskBitmap;
        // 尺寸一致且路径未变化时直接复用已绘制的蒙版
        boolean needsRedraw = true;
        if (maskBitmap == null || maskBitmap.isRecycled() || bitmap.getWidth() != maskBitmap.getWidth() || bitmap.getHeight() != maskBitmap.getHeight()) {
            if (maskBitmap != null) {
                maskBitmap.recycle();
            }
            maskBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ALPHA_8);
            this.maskBitmap = maskBitmap;
        } else if (this.cacheKey == null || this.cacheKey != -pathSegmentList.modificationCount) {
            maskBitmap.eraseColor(0);
        } else {
            needsRedraw = false;
        }
        if (!needsRedraw) {
            return maskBitmap;
        }
        // The Canvas is borrowed from the pool and returned after the loop, so it must not be kept
        // past this method.
        Canvas canvas = (Canvas) this.getCanvasPool().acquire();
        canvas.setBitmap(maskBitmap);

        List<MaskPath> list = pathSegmentList.items;

        for (MaskPath mPath : list) {

            // Pen type 1 paths are filled. All others are stroked at their own radius, which is
            // already in source coordinates.
            if (mPath.type == 1) {

                this.getPaint().setStyle(Paint.Style.FILL);

            } else {
                this.getPaint().setStyle(Paint.Style.STROKE);
                this.getPaint().setStrokeWidth(mPath.strokeWidth);

            }

            if (mPath.type == 2) {

                // Pen type 2 paths clear the mask under them.
                this.getPaint().setXfermode((PorterDuffXfermode) this.xfermodePool.getValue());

            }

            canvas.drawPath(mPath.path, this.getPaint());

            // Clearing the xfermode after each path keeps the erase mode of a type 2 path from
            // carrying over to the next path on the shared Paint.
            this.getPaint().setXfermode(null);
        }

        this.getCanvasPool().release(canvas);

        this.cacheKey = -pathSegmentList.modificationCount;
        return maskBitmap;
    }

    public final Bitmap applyMaskBlur(Bitmap bitmap, PathSegmentList pathSegmentList) {

        LogUtils.error("getMaskBlur", bitmap, pathSegmentList);

        Bitmap bitmap2 = this.renderMask(bitmap, pathSegmentList);

        RectF rect = new RectF();

        pathSegmentList.computeBounds(rect, new RectF());

        try {

            RectF bounds = new RectF(0.0F, 0.0F, bitmap2.getWidth(), bitmap2.getHeight());
            // If the stroke bounds do not overlap the mask, RectF.intersect leaves bounds
            // unchanged, so the whole mask area sizes the kernel.
            bounds.intersect(rect);

            // Kernel size is the square root of area/20, made odd and then clamped to 3..25.
            // Bounds of 100 by 80 give 8000/20 = 400, root 20, bumped to 21. Bounds of 40 by 40
            // give 80, root 8.94, truncated to 8 and bumped to 9.
            int radioCurr = (int) (float) Math.sqrt(bounds.width() * bounds.height() / 20);

            radioCurr = RangesKt.coerceIn(radioCurr % 2 == 0 ? radioCurr + 1 : radioCurr, 3, 25);

            Log.e("kernelSize", String.valueOf(radioCurr));

            boolean ret2 = ImageHelperKit.INSTANCE.dilate(bitmap2, radioCurr);

            // A false result skips Toolkit.blur. Any failure is only logged, and the bitmap from
            // renderMask is returned as it stands.
            if (!ret2) {
                throw new RuntimeException("膨胀失败");
            }

            bitmap2 = Toolkit.blur(bitmap2, radioCurr);

        } catch (Exception e) {
            LogUtils.error("maskBlur", e);
        }

// 退出时,需要还原缓存值
        this.cacheKey = Integer.MIN_VALUE;
        // The returned bitmap may be the one Toolkit.blur produced rather than maskBitmap.
        return bitmap2;
    }

    // mask 用来进行绘制
    public final Paint getPaint() {
        return (Paint) this.paintPool.getValue();
    }

    public final PathSegmentList getMask() {
        return (PathSegmentList) this.maskPool.getValue();
    }

    /**
     * Starts a stroke at (f, f2). When a transform is set, its inverse goes into the scratch
     * matrix that finishStroke uses, so a transform changed mid-stroke takes effect only at the
     * next startStroke.
     */
    public final void startStroke(float f, float f2) {
        this.pointCount = 1;
        Matrix matrix = this.transform;
        if (matrix != null) {
            matrix.invert(this.getMatrixPool());
        }

        this.path.moveTo(f, f2);
        this.lastPoint.set(f, f2);
    }

    public final void continueStroke(float x, float y) {
        float cx = this.lastPoint.x;
        float cy = this.lastPoint.y;

        // 通过在此端点之间构建二次贝塞尔曲线来更新由当前点和控制点定义的路径
        this.path.quadTo(cx, cy, x, y);
        this.lastPoint.set(x, y);
        this.pointCount += 1;
    }

    /**
     * Adds the last segment, then copies the path into source coordinates through the inverse
     * matrix, scaling the radius with mapRadius, or copies it unchanged. It stores the copy as a
     * new MaskPath and raises modificationCount so that the next renderMask redraws.
     */
    public final void finishStroke(float x, float y) {
        this.pointCount += 1;
        float cx = this.lastPoint.x;
        float cy = this.lastPoint.y;
        this.path.quadTo(cx, cy, x, y);

        Path p = new Path();
        float radius = this.radius;
        if (this.transform != null) {
            radius = this.getMatrixPool().mapRadius(radius);
            this.path.transform(this.getMatrixPool(), p);

        } else {
            p.set(this.path);
        }

// 设置蒙版

        PathSegmentList mask = this.getMask();
        mask.addPath(new MaskPath(p, radius, this.pointCount, this.penType));
        mask.modificationCount++;
        this.path.reset();
    }

    /**
     * 重置
     */
    public final void reset() {

        // Empties the stroke list and drops the mask bitmap, so the next renderMask allocates a
        // new one.
        this.getMask().clear();
        this.path.reset();
        if (this.maskBitmap != null) {
            this.maskBitmap.recycle();
        }

        this.maskBitmap = null;
    }

    public final void setSource(Bitmap bitmap, int i) {
        bitmapGenerationId = bitmap.getGenerationId();
        maskPadding = i;
    }
}
