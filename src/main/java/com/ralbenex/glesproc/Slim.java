package com.ralbenex.glesproc;

import android.graphics.Bitmap;

import unnamed.Assertions;

public class Slim {
    public Slim() {
        super();
        // The grid, influence and smooth factors are fixed at creation. A zero handle aborts
        // construction through fail or the NullPointerException from throw null.
        if (0 == (handle = nativeCreate(0.2f, 0.15f, 0.15f))) {
            Assertions.fail("Request resource failed");
            throw null;
        }
    }

    public long handle = 0;

    final public void drawBitmap(Bitmap src, Bitmap dst, float[] srcControlPoint, float[] dstControlPoint, float strength) {
        // After release() this is a silent no-op.
        if (0 == handle) { return ; }
        nativeDrawBitmap(handle, src, dst, srcControlPoint, dstControlPoint, strength, false);
    }

    /**
     * Zeroing the handle keeps finalize from releasing the native object twice.
     */
    final public void release() {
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

    private static native long nativeCreate(float gridScale, float influenceFactor, float smoothFactor);
    private static native void nativeRelease(long obj);
    private static native void nativeDrawBitmap(long obj, Bitmap src, Bitmap dst, float[] srcControlPoint, float[] dstControlPoint, float strength, boolean is_preview);
}
