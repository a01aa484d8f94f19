/*
 * Wraps a native handle that draws a source texture into a destination texture and reports the
 * area it drew. The constructor obtains the handle, drawTexture uses it, and release frees it once
 * and zeroes it. After release, drawTexture returns null. finalize calls release as a last resort.
 */
package com.ralbenex.glesproc;

import android.graphics.Point;
import android.util.Pair;
import android.util.Size;

import unnamed.Assertions;

public class Heighten {
    public Heighten() {
        super();
        // A zero handle means the native side could not allocate. If Assertions.fail returns,
        // throw null raises a NullPointerException, so construction never completes with a zero
        // handle.
        if (0 == (handle = nativeCreate())) {
            Assertions.fail("Request resource failed");
            throw null;
        }
    }

    public long handle = 0;

    final public Pair<Point, Size> drawTexture(int srcTexId, Size srcSize, int dstTexId, Size szClip, Point offset, float scale, float offset_, float tmpIntensity) {
        if (0 == handle) return null;
        int[] ret = nativeDrawTexture(handle, srcTexId, srcSize.getWidth(), srcSize.getHeight(), dstTexId, szClip.getWidth(), szClip.getHeight(), offset.x, offset.y, scale, offset_, tmpIntensity, false);
        // The native array is read as x, y, width, height of the drawn area, so it must hold at
        // least four ints, e.g. {10, 20, 300, 400} gives Point(10, 20) and Size(300, 400).
        return new Pair<Point, Size>(new Point(ret[0], ret[1]), new Size(ret[2], ret[3]));
    }

    final public void release() {
        // Zeroing the handle after the native release makes repeated calls, including the one from
        // finalize, do nothing.
        if (0 != handle) {
            nativeRelease(handle);
            handle = 0;
        }
    }
    @Override
    final public void finalize() throws Throwable  {
        try { release(); }
        finally { super.finalize(); }
    }

    private static native long nativeCreate();
    private static native void nativeRelease(long obj);
    private static native int[] nativeDrawTexture(long obj, int srcTexId, int srcWidth, int srcHeight, int dstTexId, int dstWidth, int dstHeight, int x, int y, float scale, float offset, float tmpIntensity, boolean internal);
}
