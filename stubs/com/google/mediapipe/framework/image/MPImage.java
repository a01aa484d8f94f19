// Stand-in for MediaPipe's MPImage (no registry serves MediaPipe here): an image held either as a
// Bitmap (an input) or as a buffer of per-pixel values (a segmenter's mask).
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

import java.io.Closeable;
import java.nio.ByteBuffer;

public class MPImage implements Closeable {
    final Bitmap bitmap;
    final ByteBuffer buffer;

    MPImage(Bitmap bitmap, ByteBuffer buffer) {
        this.bitmap = bitmap;
        this.buffer = buffer;
    }

    /** A mask whose per-pixel values are in buffer (the segmenter's output). */
    public static MPImage ofBuffer(ByteBuffer buffer) {
        return new MPImage(null, buffer);
    }

    /** The Bitmap an input image was built from, or null for a mask. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void close() {
    }
}
