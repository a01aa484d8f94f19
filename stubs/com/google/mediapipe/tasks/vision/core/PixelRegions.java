// Part of the MediaPipe landmarker stand-ins (not a MediaPipe class): the picture the pose and face
// stand-ins read, scaled to at most maxSide a side, and the 4-connected regions of a pixel mask over it.
package com.google.mediapipe.tasks.vision.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class PixelRegions {
    public final int w;
    public final int h;
    public final int[] pixels;
    public final int[] labels;

    public PixelRegions(Bitmap source, int maxSide) {
        float scale = Math.min(1f, (float) maxSide / Math.max(source.getWidth(), source.getHeight()));
        w = Math.max(1, Math.round(source.getWidth() * scale));
        h = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap small = w == source.getWidth() && h == source.getHeight() ? source : Bitmap.createScaledBitmap(source, w, h, true);
        pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        labels = new int[w * h];
    }

    /** Labels mask's 4-connected regions into labels (1, 2, ...); returns each as {label, area}, largest first. */
    public List<int[]> label(boolean[] mask) {
        List<int[]> regions = new ArrayList<>();
        for (int i = 0; i < pixels.length; i++) {
            if (mask[i] && labels[i] == 0) {
                int area = fill(mask, i, regions.size() + 1);
                regions.add(new int[]{regions.size() + 1, area});
            }
        }
        regions.sort((a, b) -> b[1] - a[1]);
        return regions;
    }

    /** Labels the 4-connected region from start; returns its area. */
    private int fill(boolean[] mask, int start, int label) {
        int[] stack = new int[mask.length];
        int top = 0, area = 0;
        stack[top++] = start;
        labels[start] = label;
        while (top > 0) {
            int i = stack[--top];
            area++;
            int x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && mask[j] && labels[j] == 0) {
                    labels[j] = label;
                    stack[top++] = j;
                }
            }
        }
        return area;
    }
}
