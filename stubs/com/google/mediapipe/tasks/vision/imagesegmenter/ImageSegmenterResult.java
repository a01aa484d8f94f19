// Stand-in for MediaPipe's ImageSegmenterResult (no registry serves MediaPipe here): the category
// mask and the per-category confidence masks of one image.
package com.google.mediapipe.tasks.vision.imagesegmenter;

import com.google.mediapipe.framework.image.MPImage;

import java.util.List;
import java.util.Optional;

public final class ImageSegmenterResult {
    private final Optional<MPImage> categoryMask;
    private final Optional<List<MPImage>> confidenceMasks;

    ImageSegmenterResult(MPImage categoryMask, List<MPImage> confidenceMasks) {
        this.categoryMask = Optional.ofNullable(categoryMask);
        this.confidenceMasks = Optional.ofNullable(confidenceMasks);
    }

    public Optional<MPImage> categoryMask() {
        return categoryMask;
    }

    public Optional<List<MPImage>> confidenceMasks() {
        return confidenceMasks;
    }
}
