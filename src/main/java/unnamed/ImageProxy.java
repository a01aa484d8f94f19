/*
 * Closeable image abstraction that exposes size, format, metadata, planes and the underlying
 * android.media.Image.
 */
package unnamed;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getFormat();

    FrameSource getMetadata();

    TypedHolder[] getPlanes();

    Image getImage();
}
