/*
 * Static gateway to a native image library that is loaded when the class initializes. open loads a
 * model, inpaint and superResolve use it, and close frees it. Each of these four calls takes the
 * shared lock with tryLock and gives up at once if another thread holds it: open returns false,
 * inpaint returns 5, superResolve returns null and close does nothing. The other public natives,
 * inpainting and both laplacianInpaint overloads, run without the lock.
 */
package com.ralbenex.imgproc;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public abstract class ImgProc {

    /**
     * Serializes the model calls. Because it is public, code outside this class can also hold it,
     * which makes those calls return their busy results while it is held.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    static { System.loadLibrary("imgproc"); }

    public static boolean open(Context ctx, String filepath) {
        if (!lock.tryLock()) {
            Log.i("ImgProc", "Open: Lock mutex failed");
            return false;
        } else {
            Log.i("ImgProc", "Open: Acquire lock");
            // The native init reports success as 0, so open returns true only for a zero status.
            int r = modelInit(ctx.getAssets(), filepath);
            lock.unlock();
            return (0 == r);
        }
    }

    public static int inpaint(Bitmap src, Bitmap mask) {
        if (!lock.tryLock()) {
            Log.i("ImgProc", "Inpaint: Lock mutex failed");
            // A busy lock is reported as 5, in the same int range as the native inpaint status.
            return 5;
        } else {
            Log.i("ImgProc", "Inpaint: Acquire lock");
            int r = modelInpaint(src, mask, 0);
            lock.unlock();
            return r;
        }
    }

    public static Bitmap superResolve(Bitmap src, Bitmap mask) {
        if (!lock.tryLock()) {
            Log.i("ImgProc", "SR: Lock mutex failed");
            return null;
        } else {
            try {
                Log.i("ImgProc", "SR: Acquire lock");
                // The output is four times the source in each dimension, e.g. 200x150 becomes
                // 800x600, and it uses the source's config. It is allocated before the native call
                // and dropped if that call returns non-zero.
                Bitmap bmp = Bitmap.createBitmap(src.getWidth() * 4, src.getHeight() * 4, src.getConfig());
                if (0 != superResolution(bmp, src, mask, 2)) {
                    return null;
                } else {
                    return bmp;
                }
            } finally {
                // The finally block releases the lock on both return paths, and also if
                // createBitmap or the native call throws.
                lock.unlock();
            }
        }
    }

    public static void close() {
        if (!lock.tryLock()) {
            Log.i("ImgProc", "Close: Lock mutex failed");
        } else {
            Log.i("ImgProc", "Close: Acquire lock");
            modelCleanup();
            lock.unlock();
        }
    }

    public static native int inpainting(Bitmap src, Bitmap mask, int distLimit, int maxIters, double accuracy, double epsilon);
    private static native int modelInit(AssetManager mgr, String modelPath);
    private static native int modelInpaint(Bitmap src, Bitmap mask, int modelIdx);
    private static native int superResolution(Bitmap dst, Bitmap src, Bitmap mask, int modelIdx);
    private static native void modelCleanup();
    public static native int laplacianInpaint(Bitmap srcImage, Bitmap mask, Bitmap dstImage, boolean palette, int bgRed, int bgGreen, int bgBlue, int numPyramLayers, int iterations, double epsilon);
    public static native int laplacianInpaint(Bitmap srcImage, Bitmap dstImage, boolean palette, int bgRed, int bgGreen, int bgBlue, int numPyramLayers, int iterations, double believability);
}
