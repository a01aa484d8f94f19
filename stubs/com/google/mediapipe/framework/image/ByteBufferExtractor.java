// Stand-in for MediaPipe's ByteBufferExtractor (no registry serves MediaPipe here): a mask's values
// as a read-only buffer of their own position.
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

public final class ByteBufferExtractor {
    private ByteBufferExtractor() {
    }

    public static ByteBuffer extract(MPImage image) {
        if (image.buffer == null) {
            throw new IllegalArgumentException("Only a mask image holds a buffer here");
        }
        return image.buffer.asReadOnlyBuffer().order(image.buffer.order());
    }
}
