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

    // The glesproc library has no build here: the three functions below do its work in Java.

    private static final java.util.concurrent.atomic.AtomicLong lastHandle = new java.util.concurrent.atomic.AtomicLong();

    private static long nativeCreate(float gridScale, float influenceFactor, float smoothFactor) {
        return lastHandle.incrementAndGet();
    }

    private static void nativeRelease(long obj) {
    }

    /**
     * Writes src into dst, pushed along each control pair: the point (x, y) of srcControlPoint moves
     * to the same pair of dstControlPoint, and the pixels within strength (a radius in pixels) of it
     * follow, the less the farther they are (a local translation warp). src and dst have one size.
     */
    private static void nativeDrawBitmap(long obj, Bitmap src, Bitmap dst, float[] srcControlPoint, float[] dstControlPoint, float strength, boolean is_preview) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] in = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        int[] out = in.clone();
        float r2 = strength * strength;
        int pairs = Math.min(srcControlPoint.length, dstControlPoint.length) / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float u = x;
                float v = y;
                boolean moved = false;
                for (int i = 0; i < pairs; i++) {
                    float mx = dstControlPoint[2 * i] - srcControlPoint[2 * i];
                    float my = dstControlPoint[2 * i + 1] - srcControlPoint[2 * i + 1];
                    float dx = x - dstControlPoint[2 * i];
                    float dy = y - dstControlPoint[2 * i + 1];
                    float d2 = dx * dx + dy * dy;
                    if (d2 >= r2) continue;
                    float k = (r2 - d2) / (r2 - d2 + mx * mx + my * my);
                    u -= k * k * mx;
                    v -= k * k * my;
                    moved = true;
                }
                if (moved) out[y * w + x] = sample(in, w, h, u, v);
            }
        }
        dst.setPixels(out, 0, w, 0, 0, w, h);
    }

    /** The bilinear mix of the four pixels around (u, v), clamped to the image. */
    private static int sample(int[] px, int w, int h, float u, float v) {
        u = Math.max(0f, Math.min(w - 1f, u));
        v = Math.max(0f, Math.min(h - 1f, v));
        int x0 = (int) u;
        int y0 = (int) v;
        int x1 = Math.min(x0 + 1, w - 1);
        int y1 = Math.min(y0 + 1, h - 1);
        float fx = u - x0;
        float fy = v - y0;
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            float top = ((px[y0 * w + x0] >>> shift) & 0xff) * (1 - fx) + ((px[y0 * w + x1] >>> shift) & 0xff) * fx;
            float bottom = ((px[y1 * w + x0] >>> shift) & 0xff) * (1 - fx) + ((px[y1 * w + x1] >>> shift) & 0xff) * fx;
            result |= (Math.round(top * (1 - fy) + bottom * fy) & 0xff) << shift;
        }
        return result;
    }
}
