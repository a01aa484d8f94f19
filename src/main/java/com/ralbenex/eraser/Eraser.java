package com.ralbenex.eraser;

import android.graphics.Bitmap;

/**
 * Static-only wrapper around the native eraser library.
 */
public abstract class Eraser {

    static {
        // Loading on class init makes the native methods resolvable before first call.
        System.loadLibrary("eraser");
    }

    public static native boolean magic(Bitmap inputBitmap, Bitmap maskBitmap, int x, int y, int tolerance,
                                       boolean clear);

    public static native boolean autoColor(Bitmap inputBitmap, Bitmap maskBitmap, int x, int y, int tolerance,
                                           boolean clear);

}
