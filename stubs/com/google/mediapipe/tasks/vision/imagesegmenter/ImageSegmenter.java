// Stand-in for MediaPipe's ImageSegmenter (no registry serves MediaPipe here, and its model can't
// run without it). It loads no model: it finds skin by colour. A pixel whose YCbCr chroma lies in
// the skin range (Cb 77-127, Cr 133-173) and whose luma is at least 80 (darker ones, as dark brown
// hair, are not skin) is category 3 (skin), any other 0 (background). The
// confidence masks are six, one a category as the multiclass selfie model gives them: 0 and 3
// hold 1 or 0 by that test, the rest 0. Masks have the size the segmentation options ask for.
package com.google.mediapipe.tasks.vision.imagesegmenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class ImageSegmenter implements Closeable {
    private static final int CATEGORIES = 6;
    private static final int SKIN = 3;
    private final ImageSegmenterOptions options;

    private ImageSegmenter(ImageSegmenterOptions options) {
        this.options = options;
    }

    public static ImageSegmenter createFromOptions(Context context, ImageSegmenterOptions options) {
        return new ImageSegmenter(options);
    }

    /** Whether an RGB colour is skin-coloured by its YCbCr chroma and not darker than luma 80. */
    public static boolean isSkin(int pixel) {
        // isSkin is this stub's own helper; MediaPipe's ImageSegmenter has no such public method.
        int r = (pixel >> 16) & 0xff;
        int g = (pixel >> 8) & 0xff;
        int b = pixel & 0xff;
        double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
        double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
        double y = 0.299 * r + 0.587 * g + 0.114 * b;
        return y >= 80 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    /**
     * Reads the Bitmap straight from the image, unlike MediaPipe, whose segment also takes images
     * not built from a Bitmap; such an image here has a null Bitmap and fails at its first use.
     */
    public ImageSegmenterResult segment(MPImage image, SegmentationOptions segmentationOptions) {
        Bitmap bitmap = image.getBitmap();
        int width = segmentationOptions.outputWidth > 0 ? segmentationOptions.outputWidth : bitmap.getWidth();
        int height = segmentationOptions.outputHeight > 0 ? segmentationOptions.outputHeight : bitmap.getHeight();
        Bitmap sized = bitmap.getWidth() == width && bitmap.getHeight() == height
                ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        sized.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer category = ByteBuffer.allocateDirect(pixels.length);
        List<ByteBuffer> confidence = new ArrayList<>(CATEGORIES);
        for (int c = 0; c < CATEGORIES; c++) {
            confidence.add(ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder()));
        }
        for (int i = 0; i < pixels.length; i++) {
            boolean skin = isSkin(pixels[i]);
            category.put(i, (byte) (skin ? SKIN : 0));
            confidence.get(0).putFloat(i * 4, skin ? 0f : 1f);
            confidence.get(SKIN).putFloat(i * 4, skin ? 1f : 0f);
        }
        MPImage categoryMask = options.outputCategoryMask ? MPImage.ofBuffer(category) : null;
        List<MPImage> confidenceMasks = null;
        if (options.outputConfidenceMasks) {
            confidenceMasks = new ArrayList<>(CATEGORIES);
            for (ByteBuffer buffer : confidence) {
                confidenceMasks.add(MPImage.ofBuffer(buffer));
            }
        }
        return new ImageSegmenterResult(categoryMask, confidenceMasks);
    }

    /**
     * Releases nothing, unlike MediaPipe's close, which frees the segmenter's native resources.
     */
    @Override
    public void close() {
    }

    public static final class ImageSegmenterOptions {
        final BaseOptions baseOptions;
        final RunningMode runningMode;
        final boolean outputCategoryMask;
        final boolean outputConfidenceMasks;

        private ImageSegmenterOptions(Builder builder) {
            this.baseOptions = builder.baseOptions;
            this.runningMode = builder.runningMode;
            this.outputCategoryMask = builder.outputCategoryMask;
            this.outputConfidenceMasks = builder.outputConfidenceMasks;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private BaseOptions baseOptions;
            private RunningMode runningMode = RunningMode.IMAGE;
            private boolean outputCategoryMask;
            private boolean outputConfidenceMasks = true;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            public Builder setOutputCategoryMask(boolean output) {
                this.outputCategoryMask = output;
                return this;
            }

            public Builder setOutputConfidenceMasks(boolean output) {
                this.outputConfidenceMasks = output;
                return this;
            }

            public ImageSegmenterOptions build() {
                return new ImageSegmenterOptions(this);
            }
        }
    }

    public static final class SegmentationOptions {
        final int outputWidth;
        final int outputHeight;

        private SegmentationOptions(Builder builder) {
            this.outputWidth = builder.outputWidth;
            this.outputHeight = builder.outputHeight;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private int outputWidth;
            private int outputHeight;

            public Builder setOutputWidth(int width) {
                this.outputWidth = width;
                return this;
            }

            public Builder setOutputHeight(int height) {
                this.outputHeight = height;
                return this;
            }

            public SegmentationOptions build() {
                return new SegmentationOptions(this);
            }
        }
    }
}
