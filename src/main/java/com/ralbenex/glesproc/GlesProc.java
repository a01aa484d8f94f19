package com.ralbenex.glesproc;

import android.graphics.Bitmap;

/**
 * The glesproc library has no build here. Slim does its work in Java on the bitmaps themselves and
 * needs no EGL context, so eglInit and eglClean have nothing to set up; the Poisson blend has no
 * caller and stays native (calling it fails).
 */
public final class GlesProc {
    public static boolean eglInit() {
        return true;
    }

    public static void eglClean() {
    }

    public static native long poissonCreate();
    public static native void poissonRelease(long handle);
    public static native void poissonSetMode(long handle, int mode);
    public static native void poissonBlendBitmap(
            long handle, Bitmap src, Bitmap rep, Bitmap mask,
            float offsetX, float offsetY, float scaleX, float scaleY);
}
