/*
 * Abstract type combining FrameSource, AutoCloseable and ImageReader's image-available listener,
 * with no members of its own.
 */
package unnamed;

import android.media.ImageReader;

public abstract class FrameSourceBase implements FrameSource, AutoCloseable, ImageReader.OnImageAvailableListener {}
