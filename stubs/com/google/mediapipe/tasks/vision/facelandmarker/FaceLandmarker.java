// Stand-in for MediaPipe's FaceLandmarker (no registry serves MediaPipe for the JVM, and its model
// can't run without it). It loads no model. It finds a face as skin: a pixel is skin by a plain RGB
// rule (r > 95, g > 40, b > 20, r > g, r > b, r - min(g, b) > 15), and each 4-connected skin region
// of at least 1 % of the image is one face (the largest first, up to numFaces). In the region's box
// the eyes are found as the darkest spots (a 3x3 mean) in the band from 25 % to 55 % of its height,
// one in each half, the square between the face's skin on its row (not the hair or ground beside it).
// Of MediaPipe's 478 landmarks (its order: a person's right eye on the image's left) the eyes' points
// are placed there: iris centres 468 and 473 at the spots, 469-472 and 474-477
// round them, the corners 33/133 and 263/362 at a quarter of the eyes' distance on either side; the
// other points lie round the region's box, one by one in index order on its inscribed ellipse.
// For the makeup, the lips are found as the eyes are: the pixels below the eyes, between the face's
// skin on their row, that are clearly redder than its skin (r - max(g, b) at least 40 above the
// skin's mean); their box gives the outer contour (61 … 291 … 185), the ellipse inscribed in it, and
// the inner one (78 … 308 … 191), 0.85 of its width and 0.2 of its height. Where there are none, the
// lips are placed by plain proportions of the eyes' distance d, no model: the mouth's centre 0.9 d
// below the eyes' midpoint, its outer contour an ellipse 0.45 d wide each side, 0.16 d up and 0.2 d
// down, its inner one 0.38 d wide, 0.04 d high. The cheeks (50, 280) are 0.5 d below each eye and
// 0.1 d further out.
package com.google.mediapipe.tasks.vision.facelandmarker;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.PixelRegions;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class FaceLandmarker implements Closeable {
    private static final int MAX_SIDE = 128;
    private static final int COUNT = 478;

    private final FaceLandmarkerOptions options;

    private FaceLandmarker(FaceLandmarkerOptions options) {
        this.options = options;
    }

    public static FaceLandmarker createFromOptions(Context context, FaceLandmarkerOptions options) {
        return new FaceLandmarker(options);
    }

    public FaceLandmarkerResult detect(MPImage image) {
        PixelRegions picture = new PixelRegions(image.getBitmap(), MAX_SIDE);
        int w = picture.w, h = picture.h;
        int[] pixels = picture.pixels, labels = picture.labels;
        boolean[] skin = new boolean[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int r = (pixels[i] >> 16) & 0xff, g = (pixels[i] >> 8) & 0xff, b = pixels[i] & 0xff;
            skin[i] = r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15;
        }
        List<int[]> regions = picture.label(skin);
        List<List<NormalizedLandmark>> faces = new ArrayList<>();
        for (int[] region : regions) {
            if (faces.size() >= options.numFaces || region[1] < pixels.length * 0.01f) break;
            faces.add(landmarks(pixels, labels, w, h, region[0]));
        }
        return new FaceLandmarkerResult(faces);
    }

    private static List<NormalizedLandmark> landmarks(int[] pixels, int[] labels, int w, int h, int label) {
        int left = w, top = h, right = -1, bottom = -1;
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] == label) {
                left = Math.min(left, i % w);
                right = Math.max(right, i % w);
                top = Math.min(top, i / w);
                bottom = Math.max(bottom, i / w);
            }
        }
        int bandTop = top + Math.round(0.25f * (bottom - top));
        int bandBottom = Math.max(bandTop, top + Math.round(0.55f * (bottom - top)));
        int middle = (left + right) / 2;
        float[] first = darkest(pixels, labels, w, h, label, left, middle, bandTop, bandBottom);
        float[] second = darkest(pixels, labels, w, h, label, middle + 1, Math.max(middle + 1, right), bandTop, bandBottom);
        float span = (second[0] - first[0]) / 4f;
        float cx = (left + right + 1) / 2f, cy = (top + bottom + 1) / 2f;
        float rx = (right - left + 1) / 2f, ry = (bottom - top + 1) / 2f;
        float[][] points = new float[COUNT][];
        for (int i = 0; i < COUNT; i++) {
            double angle = 2 * Math.PI * i / COUNT;
            points[i] = new float[]{cx + rx * (float) Math.cos(angle), cy + ry * (float) Math.sin(angle)};
        }
        eye(points, first, span, 468, 33, 133);
        eye(points, second, span, 473, 263, 362);
        mouthAndCheeks(points, first, second, redBox(pixels, labels, w, label, (int) Math.max(first[1], second[1]) + 1, bottom));
        List<NormalizedLandmark> out = new ArrayList<>(COUNT);
        for (float[] p : points) {
            out.add(new NormalizedLandmark(p[0] / w, p[1] / h, 0.9f, 0.9f));
        }
        return out;
    }

    /** Iris centre, its four rim points, and the eye's two corners (outer on the face's edge side). */
    private static void eye(float[][] points, float[] centre, float span, int iris, int outer, int inner) {
        float r = Math.abs(span) / 3f;
        points[iris] = centre.clone();
        points[iris + 1] = new float[]{centre[0] + r, centre[1]};
        points[iris + 2] = new float[]{centre[0], centre[1] - r};
        points[iris + 3] = new float[]{centre[0] - r, centre[1]};
        points[iris + 4] = new float[]{centre[0], centre[1] + r};
        float side = iris == 468 ? -1 : 1;
        points[outer] = new float[]{centre[0] + side * Math.abs(span), centre[1]};
        points[inner] = new float[]{centre[0] - side * Math.abs(span), centre[1]};
    }

    // the lips' contours, each from the corner on the image's left along the lower lip, then back along the upper
    private static final int[] OUTER_LIP = {61, 146, 91, 181, 84, 17, 314, 405, 321, 375, 291, 409, 270, 269, 267, 0, 37, 39, 40, 185};
    private static final int[] INNER_LIP = {78, 95, 88, 178, 87, 14, 317, 402, 318, 324, 308, 415, 310, 311, 312, 13, 82, 81, 80, 191};

    /** The lips in the red box {left, top, right, bottom} (null: by the eyes' distance), and the cheeks. */
    private static void mouthAndCheeks(float[][] points, float[] first, float[] second, float[] lips) {
        float d = Math.max(1f, (float) Math.hypot(second[0] - first[0], second[1] - first[1]));
        if (lips == null) {
            float cx = (first[0] + second[0]) / 2f, cy = (first[1] + second[1]) / 2f + 0.9f * d;
            lip(points, OUTER_LIP, cx, cy, 0.45f * d, 0.16f * d, 0.2f * d);
            lip(points, INNER_LIP, cx, cy, 0.38f * d, 0.04f * d, 0.04f * d);
        } else {
            float cx = (lips[0] + lips[2]) / 2f, cy = (lips[1] + lips[3]) / 2f;
            float rx = (lips[2] - lips[0]) / 2f, ry = (lips[3] - lips[1]) / 2f;
            lip(points, OUTER_LIP, cx, cy, rx, ry, ry);
            lip(points, INNER_LIP, cx, cy, 0.85f * rx, 0.2f * ry, 0.2f * ry);
        }
        points[50] = new float[]{first[0] - 0.1f * d, first[1] + 0.5f * d};
        points[280] = new float[]{second[0] + 0.1f * d, second[1] + 0.5f * d};
    }

    /** Ten steps along the lower half of the ellipse from the left corner, then ten along the upper back to it. */
    private static void lip(float[][] points, int[] ids, float cx, float cy, float rx, float up, float down) {
        for (int i = 0; i < ids.length; i++) {
            double angle = Math.PI * (1 - i / 10.0);
            float ry = i <= 10 ? down : up;
            points[ids[i]] = new float[]{cx + rx * (float) Math.cos(angle), cy + ry * (i <= 10 ? 1 : -1) * (float) Math.abs(Math.sin(angle))};
        }
    }

    /**
     * The box {left, top, right, bottom} (pixel edges) of the pixels in rows y0..y1, between the face's skin on
     * their row, whose r - max(g, b) is at least 40 above the face's skin's mean; null where fewer than 3 are.
     */
    private static float[] redBox(int[] pixels, int[] labels, int w, int label, int y0, int y1) {
        long sum = 0;
        int n = 0;
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] == label) {
                sum += redness(pixels[i]);
                n++;
            }
        }
        float limit = (float) sum / Math.max(1, n) + 40;
        int left = w, top = y1, right = -1, bottom = -1, count = 0;
        for (int y = y0; y <= y1; y++) {
            int[] span = skinSpan(labels, w, label, y);
            int from = span[0], to = span[1];
            for (int x = from + 1; x < to; x++) {
                if (redness(pixels[y * w + x]) >= limit) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = y;
                    count++;
                }
            }
        }
        return count < 3 ? null : new float[]{left, top, right + 1, bottom + 1};
    }

    /** The first and last x of the face's skin on row y (w and -1 where it has none). */
    private static int[] skinSpan(int[] labels, int w, int label, int y) {
        int from = w, to = -1;
        for (int x = 0; x < w; x++) {
            if (labels[y * w + x] == label) {
                from = Math.min(from, x);
                to = x;
            }
        }
        return new int[]{from, to};
    }

    private static int redness(int p) {
        return ((p >> 16) & 0xff) - Math.max((p >> 8) & 0xff, p & 0xff);
    }

    /** Centre (in pixels, +0.5) of the darkest 3x3 mean in the box, the square between the face's skin on its row. */
    private static float[] darkest(int[] pixels, int[] labels, int w, int h, int label, int x0, int x1, int y0, int y1) {
        float best = Float.MAX_VALUE;
        float[] at = {(x0 + x1 + 1) / 2f, (y0 + y1 + 1) / 2f};
        for (int y = y0; y <= y1; y++) {
            int[] span = skinSpan(labels, w, label, y);
            int from = span[0], to = span[1];
            for (int x = Math.max(x0, from + 1); x <= Math.min(x1, to - 1); x++) {
                float sum = 0;
                int n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                        int p = pixels[yy * w + xx];
                        sum += ((p >> 16) & 0xff) + ((p >> 8) & 0xff) + (p & 0xff);
                        n++;
                    }
                }
                if (n > 0 && sum / n < best) {
                    best = sum / n;
                    at = new float[]{x + 0.5f, y + 0.5f};
                }
            }
        }
        return at;
    }

    @Override
    public void close() {
    }

    public static final class FaceLandmarkerOptions {
        final BaseOptions baseOptions;
        final RunningMode runningMode;
        final int numFaces;

        private FaceLandmarkerOptions(BaseOptions baseOptions, RunningMode runningMode, int numFaces) {
            this.baseOptions = baseOptions;
            this.runningMode = runningMode;
            this.numFaces = numFaces;
        }

        public static Builder builder() {
            return new Builder();
        }

        /** The confidence thresholds and the blendshape/matrix outputs are taken and not used. */
        public static final class Builder {
            private BaseOptions baseOptions;
            private RunningMode runningMode = RunningMode.IMAGE;
            private int numFaces = 1;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            public Builder setNumFaces(int numFaces) {
                this.numFaces = numFaces;
                return this;
            }

            public Builder setMinFacePresenceConfidence(float confidence) {
                return this;
            }

            public Builder setMinTrackingConfidence(float confidence) {
                return this;
            }

            public Builder setMinFaceDetectionConfidence(float confidence) {
                return this;
            }

            public Builder setOutputFaceBlendshapes(boolean output) {
                return this;
            }

            public Builder setOutputFacialTransformationMatrixes(boolean output) {
                return this;
            }

            public FaceLandmarkerOptions build() {
                return new FaceLandmarkerOptions(baseOptions, runningMode, numFaces);
            }
        }
    }
}
