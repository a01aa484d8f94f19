/*
 * Builds outline paths from a path and a size: getTransformedPath fits the path into the bounds
 * shrunk by distance plus stroke width, and when a stroke is wanted renderPathBitmap paints it
 * filled and stroked into a pooled ARGB_8888 bitmap, from whose alpha channel detectContours
 * rebuilds a Path through OpenCV. Paths are taken with obtainPath and handed back with
 * releasePath, bitmaps return to the Glide pool, and the Matrix and RectF fields are scratch
 * objects overwritten by each call. State flows hold image, distance, style, target and enabled
 * flag; setImage and setDistance write them until close resets them and empties the path pool.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class OutlineHelper implements Closeable
{
    /**
     * Supplies the bitmaps renderPathBitmap draws into; getTransformedPath puts each one back once
     * its contours are traced.
     */
    public final BitmapPool bitmapPool;
    /**
     * Set once by close; afterwards releasePath drops paths, and setDistance and setImage only
     * log.
     */
    public boolean closed;
    /**
     * Current image, null at start and again after close.
     */
    public final CacheStateFlow imageFlow;
    public PathSource pathSource;
    /**
     * Current distance, 0 at start and again after close.
     */
    public final CacheStateFlow distanceFlow;
    /**
     * Current brush style; the constructor and close both use the same default BrushStyle.
     */
    public final CacheStateFlow styleFlow;
    /**
     * This and derivedStyleFlow are built over styleFlow in the constructor.
     */
    public final Flow forwardedStyleFlow;
    public final Flow derivedStyleFlow;
    public final CacheStateFlow targetFlow;
    public final CacheStateFlow enabledFlow;
    public final LazyValue matrixPool;
    /**
     * Paint reused by every renderPathBitmap call; its style and stroke width are set again before
     * each drawPath.
     */
    public final LazyValue paintPool;
    /**
     * Scratch matrix mapping sourceRect onto insetRect in getTransformedPath.
     */
    public final Matrix pathMatrix;
    /**
     * Pool behind obtainPath and releasePath; close empties it.
     */
    public final LazyValue pathPool;
    public final Function2 scope;
    /**
     * Full bounds of the requested size; insetRect is the same rect shrunk by distance plus stroke
     * width, and both are overwritten on each getTransformedPath call.
     */
    public final RectF sourceRect;
    public final RectF insetRect;
    /**
     * Scales contours traced from a shrunk bitmap back up to the requested size.
     */
    public final Matrix scaleMatrix;
    
    /**
     * Starts each flow at the value close restores, so after close the flows read as they did
     * right after construction.
     */
    public OutlineHelper(final BitmapPool bitmapPool, final ScopeHolder scope) {
        this.bitmapPool = bitmapPool;
        this.scope = scope;
        this.pathPool = new LazyValue(new ProcessorConfig((byte)29), null);
        this.imageFlow = StateFlowFactory.create(null);
        this.distanceFlow = StateFlowFactory.create(0.0f);
        this.styleFlow = StateFlowFactory.create(new BrushStyle(0.0f, 0.0f, 0, 0, null, 31));
        this.targetFlow = StateFlowFactory.create(new CanvasTarget(PackedColor.Transparent));
        this.enabledFlow = StateFlowFactory.create(Boolean.FALSE);
        this.forwardedStyleFlow = FlowDispatchers.wrap(new ForwardingFlow(this.styleFlow, (byte)1));
        this.derivedStyleFlow = FlowDispatchers.wrap(new DeleteTaskRunnable(this.styleFlow, this, (byte)21));
        this.matrixPool = new LazyValue(new FixDataProvider(this, (byte)12), null);
        this.paintPool = new LazyValue(new ObjectFactory2((byte)0), null);
        this.pathMatrix = new Matrix();
        this.sourceRect = new RectF();
        this.insetRect = new RectF();
        this.scaleMatrix = new Matrix();
    }
    
    /**
     * Returns a new BrushStyle whose first field is value and whose stroke width, color, mode and
     * effect are copied from brushStyle.
     */
    public static BrushStyle copyWithValue(final OutlineHelper outlineHelper, final BrushStyle brushStyle, final float value) {
        return new BrushStyle(value, brushStyle.strokeWidth, brushStyle.color, brushStyle.mode, brushStyle.effect);
    }
    
    /**
     * Returns a pooled Path traced from the bitmap's alpha channel, or null after logging when the
     * bitmap is recycled, not ARGB_8888 or not split into four channels. Each OpenCV Mat holds
     * native memory the garbage collector does not track, so every one is released as soon as it
     * is done with, on the error path too. The caller owns the returned path.
     */
    public final Path detectContours(final Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            ErrorLog.report("Bitmap is recycled");
            return null;
        }
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            ErrorLog.report("Bitmap must be in ARGB_8888 format");
            return null;
        }
        // Copies the pixels into a Mat; Core.split then gives one single-channel Mat per channel,
        // and the source Mat is freed at once.
        final Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        final ArrayList<Mat> list = new ArrayList<Mat>();
        Core.split(mat, list);
        mat.release();
        // Releases every split channel before bailing out so none leak when the count is wrong.
        if (list.size() != 4) {
            for (int i = 0, count = list.size(); i < count; ++i) {
                list.get(i).release();
            }
            ErrorLog.report("Bitmap must have 4 channels (ARGB)");
            return null;
        }
        // Only the alpha channel is used for the outline
        final Mat mat2 = list.get(3);
        // Channels 0 to 2 are freed here; channel 3 stays alive until Imgproc.j has read it.
        int index = 0;
        while (index < 3) {
            list.get(index).release();
            ++index;
        }
        final Mat mat3 = new Mat();
        // Imgproc.j writes its result for the alpha channel into mat3, which Imgproc.f reads next;
        // mat4 is filled by Imgproc.f and released without being read.
        Imgproc.j(mat2, mat3, 80.0, 0);
        mat2.release();
        // Receives one point Mat per contour from Imgproc.f; each is released after its points are
        // copied.
        final ArrayList list2 = new ArrayList<>();
        final Mat mat4 = new Mat();
        Imgproc.f(mat3, list2, mat4);
        mat4.release();
        mat3.release();
        final Path obtainPath = this.obtainPath();
        // EVEN_ODD leaves an area inside two nested contours unfilled, so traced holes stay holes
        // when the path is filled.
        obtainPath.setFillType(Path.FillType.EVEN_ODD);
        final Iterator iterator = list2.iterator();
        while (iterator.hasNext()) {
            final Mat subMat = (SubMat)iterator.next();
            // Points arrive as interleaved ints: point k is data[2k], data[2k + 1], so data {5, 7,
            // 9, 7} gives (5,7) and (9,7).
            final int size = (int)subMat.o();
            final PointD[] array = new PointD[size];
            if (size != 0) {
                final int[] data = new int[size * 2];
                subMat.h(data);
                for (int pointIndex = 0; pointIndex < size; ++pointIndex) {
                    array[pointIndex] = new PointD(data[pointIndex * 2], data[pointIndex * 2 + 1]);
                }
            }
            // A contour of fewer than three points encloses no area and is skipped, though its Mat
            // is still released below.
            if (size >= 3) {
                final PointD pointD = array[0];
                double left = pointD.x;
                double top = pointD.y;
                obtainPath.moveTo((float)left, (float)top);
                int j = 1;
                double right = left;
                double bottom = top;
                do {
                    final PointD pointD2 = array[j];
                    // The bounding box starts at the first point and is widened only in debug
                    // mode; after moveTo, left, top, right and bottom only feed the log line.
                    if (FeatureFlags2.isDebugMode()) {
                        final double x = pointD2.x;
                        if (left > x) {
                            left = x;
                        }
                        if (right < x) {
                            right = x;
                        }
                        final double y = pointD2.y;
                        if (top > y) {
                            top = y;
                        }
                        if (bottom < y) {
                            bottom = y;
                        }
                    }
                    obtainPath.lineTo((float)pointD2.x, (float)pointD2.y);
                } while (++j < size);
                final byte level = LogUtils.getConfig().level;
                final byte depth = LogUtils.getConfig().depth;
                // Nothing is logged, and the config is left untouched, when logging is disabled.
                if (LogUtils.getConfig().enabled) {
                    byte savedLevel;
                    byte savedDepth;
                    synchronized (LogUtils.getConfig()) {
                        savedLevel = LogUtils.getConfig().level;
                        savedDepth = LogUtils.getConfig().depth;
                    }
                    // Applies the log settings for this call; they are restored afterwards unless changed meanwhile
                    LogUtils.getConfig().level = level;
                    LogUtils.getConfig().depth = depth;
                    try {
                        LogUtils.debug("detectingContours contour: size=" + size + ", leftTop=(" + left + "," + top
                                + "), rightBottom=(" + right + "," + bottom + ")");
                    }
                    catch (Throwable e) {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == level && LogUtils.getConfig().depth == depth) {
                                LogUtils.getConfig().level = savedLevel;
                                LogUtils.getConfig().depth = savedDepth;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().depth == depth) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().depth = savedDepth;
                        }
                    }
                }
                // Closing each contour keeps it a separate subpath for the even-odd fill.
                obtainPath.close();
            }
            subMat.release();
        }
        // Stretches coordinates by size / (size - 1) so the last pixel index reaches the bitmap
        // edge: for width 101 the factor is 101/100, moving x = 100 to 101. Sizes below 2 skip
        // this, as size - 1 would be 0.
        if (bitmap.getWidth() >= 2 && bitmap.getHeight() >= 2) {
            final Matrix matrix = new Matrix();
            matrix.setScale(bitmap.getWidth() / (float)(bitmap.getWidth() - 1), bitmap.getHeight() / (float)(bitmap.getHeight() - 1));
            obtainPath.transform(matrix);
        }
        return obtainPath;
    }
    
    /**
     * Runs once: the closed flag turns later calls into no-ops. Every flow goes back to its
     * constructor default, and the path pool is drained by acquiring until it returns null; since
     * closed is already set, releasePath will not refill it.
     */
    @Override
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            this.imageFlow.setValue(null);
            final Float value = 0.0f;
            this.distanceFlow.updateState(null, value);
            final BrushStyle value2 = new BrushStyle(0.0f, 0.0f, 0, 0, null, 31);
            this.styleFlow.updateState(null, value2);
            final CanvasTarget value3 = new CanvasTarget(PackedColor.Transparent);
            this.targetFlow.updateState(null, value3);
            final Boolean value4 = Boolean.FALSE;
            this.enabledFlow.updateState(null, value4);
            while (((ObjectPool)this.pathPool.getValue()).acquire() != null) {
                continue;
            }
        }
    }
    
    // The size is packed as width in the high 32 bits and height in the low 32 bits
    public final Path getTransformedPath(final long packedSize, final Path path, final float distance, final float strokeWidth) {
        // A distance of 0 or less yields null before anything is allocated. Otherwise path is
        // fitted into the bounds shrunk by distance + strokeWidth on every side and written into a
        // pooled copy, while path itself is left as it is.
        if (distance <= 0.0f) {
            return null;
        }
        // Example: packedSize (1000L << 32) | 800 unpacks to width 1000 and height 800.
        final int width = (int)(packedSize >> 32);
        final float widthF = width;
        final int height = (int)(0xFFFFFFFFL & packedSize);
        final float heightF = height;
        this.sourceRect.set(0.0f, 0.0f, widthF, heightF);
        this.insetRect.set(this.sourceRect);
        // For 1000 x 800 with distance 20 and stroke 5 the inset is 25, giving insetRect (25, 25,
        // 975, 775).
        final float insetValue = distance + strokeWidth;
        this.insetRect.inset(insetValue, insetValue);
        Path obtainPath;
        // When the inset takes a whole dimension, e.g. 400 on an 800-pixel height, the rect is
        // empty; an empty pooled path is taken so the isEmpty check below gives it back and
        // returns null.
        if (this.insetRect.isEmpty()) {
            obtainPath = this.obtainPath();
        }
        else {
            // CENTER keeps the aspect ratio: in the example the scale is min(950/1000, 750/800) =
            // 0.9375, giving 937.5 x 750 placed at x 31.25 and y 25.
            this.pathMatrix.setRectToRect(this.sourceRect, this.insetRect, Matrix.ScaleToFit.CENTER);
            final byte level = LogUtils.getConfig().level;
            final byte depth = LogUtils.getConfig().depth;
            if (LogUtils.getConfig().enabled) {
                byte savedLevel;
                byte savedDepth;
                synchronized (LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level;
                    savedDepth = LogUtils.getConfig().depth;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().depth = depth;
                try {
                    final Object[] messages = new Object[1];
                    messages[0] = "getTransformedPath srcRectF=" + this.sourceRect + " dstRectF=" + this.insetRect + " insetValue=" + insetValue
                            + " pathMatrix=" + this.pathMatrix;
                    LogUtils.debug(messages);
                }
                catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().depth == depth) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().depth = savedDepth;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().depth == depth) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().depth = savedDepth;
                    }
                }
            }
            obtainPath = this.obtainPath();
            path.transform(this.pathMatrix, obtainPath);
        }
        // An empty result goes back to the pool instead of to the caller.
        if (obtainPath.isEmpty()) {
            this.releasePath(obtainPath);
            return null;
        }
        // Without a stroke the fitted path is the result, and the caller owns it.
        if (strokeWidth <= 0.0f) {
            return obtainPath;
        }
        // renderPathBitmap hands obtainPath back to the pool, so from here only the traced
        // contours carry on.
        final Bitmap bitmap = this.renderPathBitmap(packedSize, obtainPath, strokeWidth);
        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();
        final Path contours = this.detectContours(bitmap);
        // The bitmap goes back to the Glide pool straight after tracing; its size was read
        // beforehand.
        this.bitmapPool.put(bitmap);
        // Equal sizes mean renderPathBitmap did not shrink the bitmap, so no rescale is needed.
        if (width == bitmapWidth && height == bitmapHeight) {
            return contours;
        }
        // Example: a 50000-wide request drawn 46341 wide is scaled by 50000 / 46341, about 1.079.
        this.scaleMatrix.setScale(widthF / bitmapWidth, heightF / bitmapHeight);
        contours.transform(this.scaleMatrix);
        return contours;
    }
    
    /**
     * Draws path filled, and also stroked when strokeWidth is positive, into a pooled ARGB_8888
     * bitmap of the packed size, then releases path into the path pool, so callers must not use
     * path afterwards. The bitmap belongs to the caller until it is put back into bitmapPool.
     */
    public final Bitmap renderPathBitmap(final long packedSize, final Path path, final float strokeWidth) {
        int width = (int)(packedSize >> 32);
        int height = (int)(0xFFFFFFFFL & packedSize);
        // The product is taken as long because int would overflow: 50000 x 50000 is 2.5e9, above
        // Integer.MAX_VALUE.
        final long pixelCount = (long)width * height;
        float scale;
        if (pixelCount > Integer.MAX_VALUE) {
            // Both sides shrink by one factor so the area drops to about Integer.MAX_VALUE: for
            // 50000 x 50000 the scale is sqrt(2147483647 / 2.5e9), about 0.9268, giving about
            // 46341 x 46341.
            scale = (float)Math.sqrt(2.147483647E09 / pixelCount);
            width = MathUtils.roundToInt(width * scale);
            height = MathUtils.roundToInt(height * scale);
            final byte level = LogUtils.getConfig().level;
            final byte depth = LogUtils.getConfig().depth;
            if (LogUtils.getConfig().enabled) {
                byte savedLevel;
                byte savedDepth;
                synchronized (LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level;
                    savedDepth = LogUtils.getConfig().depth;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().depth = depth;
                try {
                    LogUtils.logWithPriority(Arrays.copyOf(new Object[] { "Bitmap size too large," + SizeFormat.format(packedSize) + " scaling down to " + width
                            + " x " + height }, 1), 5, "OutlineHelper");
                }
                catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().depth == depth) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().depth = savedDepth;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().depth == depth) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().depth = savedDepth;
                    }
                }
            }
        }
        else {
            final byte level = LogUtils.getConfig().level;
            final byte depth = LogUtils.getConfig().depth;
            if (LogUtils.getConfig().enabled) {
                byte savedLevel;
                byte savedDepth;
                synchronized (LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level;
                    savedDepth = LogUtils.getConfig().depth;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().depth = depth;
                try {
                    LogUtils.debugWithTag("OutlineHelper", "Bitmap size: " + width + " x " + height);
                }
                catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().depth == depth) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().depth = savedDepth;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().depth == depth) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().depth = savedDepth;
                    }
                }
            }
            // Below the limit the bitmap keeps the requested size exactly.
            scale = 1.0f;
        }
        final Bitmap bitmap = this.bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by the same factor lets path keep full-size coordinates while landing
        // on the smaller bitmap.
        canvas.scale(scale, scale);
        ((Paint)this.paintPool.getValue()).setStyle(Paint.Style.FILL);
        // The fill covers the interior; the stroke below widens the shape past its edge.
        canvas.drawPath(path, (Paint)this.paintPool.getValue());
        // Android centres strokes on the path, so a width of strokeWidth * 2 reaches strokeWidth
        // past the edge; a stroke of 5 is drawn 10 wide.
        if (strokeWidth > 0.0f) {
            ((Paint)this.paintPool.getValue()).setStyle(Paint.Style.STROKE);
            ((Paint)this.paintPool.getValue()).setStrokeWidth(strokeWidth * 2.0f);
            canvas.drawPath(path, (Paint)this.paintPool.getValue());
        }
        // From here path belongs to the pool.
        this.releasePath(path);
        return bitmap;
    }
    
    /**
     * Returns a pooled path, already reset by releasePath, or a new one when the pool gives null.
     */
    public final Path obtainPath() {
        final Path path = (Path)((ObjectPool)this.pathPool.getValue()).acquire();
        return path == null ? new Path() : path;
    }
    
    /**
     * Resets and pools path unless the helper is closed, in which case the path is just dropped.
     * An exception from the pool is logged, not thrown, so releasing never fails the caller.
     */
    public final void releasePath(final Path path) {
        if (this.closed) {
            return;
        }
        // Reset before pooling so a reused path never carries old contours.
        path.reset();
        try {
            ((ObjectPool)this.pathPool.getValue()).release(path);
        }
        catch (Exception ex) {
            LogUtils.error("OutlineHelper", "Path release error", ex);
        }
    }
    
    /**
     * Logs at level 1 with the current depth when logging is enabled, then stores distance in
     * distanceFlow unless closed.
     */
    public final void setDistance(final float distance) {
        final byte depth = LogUtils.getConfig().depth;
        if (LogUtils.getConfig().enabled) {
            byte savedLevel;
            byte savedDepth;
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedDepth = LogUtils.getConfig().depth;
            }
            LogUtils.getConfig().level = 1;
            LogUtils.getConfig().depth = depth;
            try {
                LogUtils.debugWithTag("OutlineHelper", "setDistance: " + distance + ", isClosed=" + this.closed);
            }
            catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == 1 && LogUtils.getConfig().depth == depth) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().depth = savedDepth;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == 1 && LogUtils.getConfig().depth == depth) {
                    LogUtils.getConfig().level = savedLevel;
                    LogUtils.getConfig().depth = savedDepth;
                }
            }
        }
        if (!this.closed) {
            final CacheStateFlow distanceFlow = this.distanceFlow;
            Object expected;
            // Atomically replaces the current value
            do {
                expected = distanceFlow.getValue();
            } while (!distanceFlow.compareAndSet(expected, distance));
        }
    }
    
    /**
     * Works like setDistance for the image; a null bitmap logs as nullxnull and is stored as is.
     */
    public final void setImage(final Bitmap bitmap) {
        final byte depth = LogUtils.getConfig().depth;
        if (LogUtils.getConfig().enabled) {
            byte savedLevel;
            byte savedDepth;
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedDepth = LogUtils.getConfig().depth;
            }
            LogUtils.getConfig().level = 1;
            LogUtils.getConfig().depth = depth;
            try {
                final Integer width = bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null;
                final Integer height = bitmap != null ? Integer.valueOf(bitmap.getHeight()) : null;
                final Object[] messages = new Object[1];
                messages[0] = "setImage: " + width + "x" + height + ", isClosed=" + this.closed;
                LogUtils.debugWithTag("OutlineHelper", messages);
            }
            catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == 1 && LogUtils.getConfig().depth == depth) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().depth = savedDepth;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == 1 && LogUtils.getConfig().depth == depth) {
                    LogUtils.getConfig().level = savedLevel;
                    LogUtils.getConfig().depth = savedDepth;
                }
            }
        }
        if (!this.closed) {
            final CacheStateFlow imageFlow = this.imageFlow;
            Object expected;
            // Atomically replaces the current value
            do {
                expected = imageFlow.getValue();
            } while (!imageFlow.compareAndSet(expected, bitmap));
        }
    }
}
