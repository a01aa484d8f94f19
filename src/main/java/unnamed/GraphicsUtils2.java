/*
 * Android graphics helpers. trimPath replaces a Path with a fractional slice of itself, shifted by
 * an offset and wrapped around the path's end, using a PathMeasure and two scratch Paths taken
 * from the static pools. scaleBitmap resizes a bitmap, and closeQuietly closes while hiding
 * checked exceptions.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicsUtils2 {

    public static final Context2 measurePool = new Context2((byte) 8);
    public static final Context2 path1Pool = new Context2((byte) 9);
    public static final Context2 path2Pool = new Context2((byte) 10);
    public static final Context2 bitmapPool = new Context2((byte) 11);
    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2) / 2);

    /**
     * Leaves outPath unchanged when start is 1 and end is 0, when end minus start is within 0.01
     * of 1, or when the path is shorter than 1. For example, with length 100, start 0.8, end 0.2
     * and offset 0.5, the ends sort to 20 and 80 and shift to 70 and 130, so the result is 70 to
     * 100 plus 0 to 30.
     */
    public static void trimPath(Path outPath, float startFraction, float endFraction, float offsetFraction) {
        float pathLength;
        float startRealSpace;
        float endRealSpace;
        PathMeasure pathMeasure = (PathMeasure) measurePool.get();
        Path segmentPath = (Path) path1Pool.get();
        Path singlePath = (Path) path2Pool.get();
        pathMeasure.setPath(outPath, false);
        pathLength = pathMeasure.getLength();
        if ((startFraction == 1 && endFraction == 0) || pathLength < 1 || Math.abs(endFraction - startFraction - 1) < 0.01) {
            return;
        }
        startRealSpace = startFraction * pathLength;
        endRealSpace = endFraction * pathLength;

        float realStart = startRealSpace;
        float realEnd = endRealSpace;
        startRealSpace = Math.min(realStart, realEnd);
        endRealSpace = Math.max(realStart, realEnd);
        float realOffset = offsetFraction * pathLength;
        startRealSpace += realOffset;
        endRealSpace += realOffset;
        // Wrap both ends back into the path when they run past its length
        if (startRealSpace >= pathLength && endRealSpace >= pathLength) {
            startRealSpace = MathUtils.wrap(startRealSpace, pathLength);
            endRealSpace = MathUtils.wrap(endRealSpace, pathLength);
        }
        if (startRealSpace < 0) {
            startRealSpace = MathUtils.wrap(startRealSpace, pathLength);
        }
        if (endRealSpace < 0) {
            endRealSpace = MathUtils.wrap(endRealSpace, pathLength);
        }
        if (startRealSpace == endRealSpace) {
            // Empty segment
            outPath.reset();
            return;
        }
        if (startRealSpace >= endRealSpace) {
            // Start lies past the end: shift it back so the segment wraps around
            startRealSpace -= pathLength;
        }
        segmentPath.reset();
        Path subPath = segmentPath;
        // getSegment clamps distances to the range 0 through the length, so an out-of-range end
        // yields only the in-range part. The branches below add the wrapped piece: an end of 130
        // adds 0 to 30, and a start of -30 adds 70 to 100.
        pathMeasure.getSegment(startRealSpace, endRealSpace, subPath, true);

        if (endRealSpace > pathLength) {
            singlePath.reset();
            Path secondPath = singlePath;
            pathMeasure.getSegment(0, endRealSpace % pathLength, secondPath, true);
            subPath.addPath(secondPath);
        } else if (startRealSpace < 0) {
            singlePath.reset();
            Path extensionPath = singlePath;
            pathMeasure.getSegment(startRealSpace + pathLength, pathLength, extensionPath, true);
            subPath.addPath(extensionPath);
        }
        outPath.set(subPath);
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * When it scales, this recycles the input, so callers must use only the returned bitmap; when
     * the size already matches, it returns the input itself.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap.getWidth() == newWidth && bitmap.getHeight() == newHeight) {
            return bitmap;
        }
        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        bitmap.recycle();
        return bitmap2;
    }

    /**
     * A RuntimeException, including the NullPointerException from a null closeable, is rethrown;
     * only checked exceptions are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception unused) {
        }
    }

}
