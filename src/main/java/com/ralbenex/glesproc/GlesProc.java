package com.ralbenex.glesproc;

import android.graphics.Bitmap;

/**
 * Loads the native glesproc library once, when the class is first used; every native method here
 * depends on it.
 */
public final class GlesProc {
    static { System.loadLibrary("glesproc"); }
    public static native boolean eglInit();
    public static native void eglClean();

    public static native long poissonCreate();
    public static native void poissonRelease(long handle);
    public static native void poissonSetMode(long handle, int mode);
    public static native void poissonBlendBitmap(
            long handle, Bitmap src, Bitmap rep, Bitmap mask,
            float offsetX, float offsetY, float scaleX, float scaleY);
}
