/*
 * Declares native methods backed by the bgutils library. The static initializer loads that library
 * when the class is first initialized, so an UnsatisfiedLinkError appears on first use if it is
 * missing.
 */
package com.ralbenex.commont.jni;

import android.graphics.Bitmap;

public class JniUtils {
    static {
        System.loadLibrary("bgutils");
    }

    public static native String getAccKey();
    public static native String hhhhzzzz();
    public static native String yyyyzzzz();
    public static native String uuuuzzzz();
    public static native String qqqqzzzz();
    public static native String getTypeName(int type);
    public static native Bitmap beautyTits(Bitmap bitmap, Bitmap bmp, Bitmap bmpMask, float[] maskMatrix);

    public static native String qqqqq();

    public static native String getParameter();

}
