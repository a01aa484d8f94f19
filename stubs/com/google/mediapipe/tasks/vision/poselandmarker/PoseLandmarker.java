// Stand-in for MediaPipe's PoseLandmarker (no registry serves MediaPipe for the JVM, and its model
// can't run without it). It loads no model. It finds people as silhouettes: a pixel is foreground when
// its colour is far (RGB distance > 60) from the mean colour of the image's border, and each
// 4-connected foreground region of at least 2 % of the image is one person (the largest first, up to
// numPoses). The 33 landmarks (MediaPipe's order: face 0-10, arms 11-22, legs 23-32; a person's left
// on the image's right) are placed on that region by body proportions: each point's row is a fixed
// fraction of the region's height and its column a fraction of the region's half width on that row,
// measured from the picture. A point on the silhouette is visible 0.9, off it 0.4.
package com.google.mediapipe.tasks.vision.poselandmarker;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.PixelRegions;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class PoseLandmarker implements Closeable {
    private static final int MAX_SIDE = 128;
    /** Per landmark: row as a fraction of the height, side (-1 the image's left, 0 centre, 1 right), column as a fraction of the half width. */
    private static final float[][] LAYOUT = {
            {0.06f, 0, 0},
            {0.045f, 1, 0.15f}, {0.045f, 1, 0.3f}, {0.045f, 1, 0.45f},
            {0.045f, -1, 0.15f}, {0.045f, -1, 0.3f}, {0.045f, -1, 0.45f},
            {0.055f, 1, 0.8f}, {0.055f, -1, 0.8f},
            {0.08f, 1, 0.2f}, {0.08f, -1, 0.2f},
            {0.19f, 1, 0.75f}, {0.19f, -1, 0.75f},
            {0.33f, 1, 0.85f}, {0.33f, -1, 0.85f},
            {0.45f, 1, 0.9f}, {0.45f, -1, 0.9f},
            {0.48f, 1, 0.95f}, {0.48f, -1, 0.95f},
            {0.49f, 1, 0.9f}, {0.49f, -1, 0.9f},
            {0.47f, 1, 0.8f}, {0.47f, -1, 0.8f},
            {0.52f, 1, 0.4f}, {0.52f, -1, 0.4f},
            {0.73f, 1, 0.4f}, {0.73f, -1, 0.4f},
            {0.92f, 1, 0.4f}, {0.92f, -1, 0.4f},
            {0.95f, 1, 0.4f}, {0.95f, -1, 0.4f},
            {0.98f, 1, 0.55f}, {0.98f, -1, 0.55f},
    };

    private final PoseLandmarkerOptions options;

    private PoseLandmarker(PoseLandmarkerOptions options) {
        this.options = options;
    }

    public static PoseLandmarker createFromOptions(Context context, PoseLandmarkerOptions options) {
        return new PoseLandmarker(options);
    }

    public PoseLandmarkerResult detect(MPImage image) {
        PixelRegions picture = new PixelRegions(image.getBitmap(), MAX_SIDE);
        int w = picture.w, h = picture.h;
        int[] pixels = picture.pixels, labels = picture.labels;
        boolean[] foreground = foreground(pixels, w, h);
        List<int[]> regions = picture.label(foreground);
        List<List<NormalizedLandmark>> poses = new ArrayList<>();
        for (int[] region : regions) {
            if (poses.size() >= options.numPoses || region[1] < pixels.length * 0.02f) break;
            poses.add(landmarks(labels, w, h, region[0]));
        }
        return new PoseLandmarkerResult(poses);
    }

    /** Foreground: colour far from the border's mean colour. */
    private static boolean[] foreground(int[] pixels, int w, int h) {
        long r = 0, g = 0, b = 0;
        int n = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                r += (pixels[i] >> 16) & 0xff;
                g += (pixels[i] >> 8) & 0xff;
                b += pixels[i] & 0xff;
                n++;
            }
        }
        boolean[] out = new boolean[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            double dr = ((pixels[i] >> 16) & 0xff) - (double) r / n;
            double dg = ((pixels[i] >> 8) & 0xff) - (double) g / n;
            double db = (pixels[i] & 0xff) - (double) b / n;
            out[i] = dr * dr + dg * dg + db * db > 60 * 60;
        }
        return out;
    }

    private static List<NormalizedLandmark> landmarks(int[] labels, int w, int h, int label) {
        int minY = h, maxY = -1;
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] == label) {
                minY = Math.min(minY, i / w);
                maxY = Math.max(maxY, i / w);
            }
        }
        List<NormalizedLandmark> points = new ArrayList<>(LAYOUT.length);
        for (float[] spec : LAYOUT) {
            int y = Math.min(maxY, minY + Math.round(spec[0] * (maxY - minY)));
            int left = -1, right = -1;
            for (int x = 0; x < w; x++) {
                if (labels[y * w + x] == label) {
                    if (left < 0) left = x;
                    right = x;
                }
            }
            float centre = (left + right) / 2f;
            float x = centre + spec[1] * spec[2] * (right - left) / 2f;
            int cell = y * w + Math.max(0, Math.min(w - 1, Math.round(x)));
            float seen = labels[cell] == label ? 0.9f : 0.4f;
            points.add(new NormalizedLandmark((x + 0.5f) / w, (y + 0.5f) / h, seen, seen));
        }
        return points;
    }

    @Override
    public void close() {
    }

    public static final class PoseLandmarkerOptions {
        final BaseOptions baseOptions;
        final RunningMode runningMode;
        final int numPoses;

        private PoseLandmarkerOptions(BaseOptions baseOptions, RunningMode runningMode, int numPoses) {
            this.baseOptions = baseOptions;
            this.runningMode = runningMode;
            this.numPoses = numPoses;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private BaseOptions baseOptions;
            private RunningMode runningMode = RunningMode.IMAGE;
            private int numPoses = 1;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            public Builder setNumPoses(int numPoses) {
                this.numPoses = numPoses;
                return this;
            }

            public PoseLandmarkerOptions build() {
                return new PoseLandmarkerOptions(baseOptions, runningMode, numPoses);
            }
        }
    }
}
