package com.ralbenex.eraser;

import android.graphics.Bitmap;

/**
 * Static-only eraser and colour-selection operations on bitmaps.
 */
public abstract class Eraser {

    /**
     * Erases (clear) or restores from inputBitmap the pixels of maskBitmap that lie within
     * tolerance pixels of (x, y). Both bitmaps have the same size; false when (x, y) is outside.
     */
    public static boolean magic(Bitmap inputBitmap, Bitmap maskBitmap, int x, int y, int tolerance,
                                boolean clear) {
        int w = maskBitmap.getWidth();
        int h = maskBitmap.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return false;
        }
        int[] input = pixels(inputBitmap);
        int[] mask = pixels(maskBitmap);
        for (int py = Math.max(0, y - tolerance); py <= Math.min(h - 1, y + tolerance); py++) {
            for (int px = Math.max(0, x - tolerance); px <= Math.min(w - 1, x + tolerance); px++) {
                if ((px - x) * (px - x) + (py - y) * (py - y) <= tolerance * tolerance) {
                    mask[py * w + px] = clear ? 0 : input[py * w + px];
                }
            }
        }
        maskBitmap.setPixels(mask, 0, w, 0, 0, w, h);
        return true;
    }

    /**
     * Erases (clear) or restores from inputBitmap the pixels of maskBitmap in the area of
     * inputBitmap that joins (x, y) and whose colour differs from the colour at (x, y) by at most
     * tolerance in every channel. False when (x, y) is outside.
     */
    public static boolean autoColor(Bitmap inputBitmap, Bitmap maskBitmap, int x, int y, int tolerance,
                                    boolean clear) {
        int w = inputBitmap.getWidth();
        int h = inputBitmap.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return false;
        }
        int[] input = pixels(inputBitmap);
        int[] mask = pixels(maskBitmap);
        int seed = input[y * w + x];
        boolean[] seen = new boolean[w * h];
        java.util.ArrayDeque<Integer> queue = new java.util.ArrayDeque<>();
        queue.add(y * w + x);
        seen[y * w + x] = true;
        while (!queue.isEmpty()) {
            int i = queue.poll();
            mask[i] = clear ? 0 : input[i];
            int px = i % w;
            int py = i / w;
            int[] next = {px > 0 ? i - 1 : -1, px < w - 1 ? i + 1 : -1, py > 0 ? i - w : -1, py < h - 1 ? i + w : -1};
            for (int n : next) {
                if (n >= 0 && !seen[n] && distance(input[n], seed) <= tolerance) {
                    seen[n] = true;
                    queue.add(n);
                }
            }
        }
        maskBitmap.setPixels(mask, 0, w, 0, 0, w, h);
        return true;
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static int distance(int a, int b) {
        int d = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            d = Math.max(d, Math.abs(((a >>> shift) & 0xff) - ((b >>> shift) & 0xff)));
        }
        return d;
    }

}
