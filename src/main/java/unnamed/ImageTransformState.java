package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * The photo crop's turn and flips of its picture (as CropDrawProxy reads them). content is the
 * picture; it is drawn turned by rotation (0, 90, 180 or 270 degrees) and
 * flipped about its centre, and its size is the turned one. CropDrawProxy puts it between its
 * gesture handler and the picture. overlay is set by nothing in the tree; while drawingOverlay is
 * set the proxy draws through it.
 */
public final class ImageTransformState extends DelegatingDrawableWrapper {
    public final Paintable content;
    public int rotation;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public Paintable overlay;
    public boolean drawingOverlay;
    private final Matrix orientation = new Matrix();

    public ImageTransformState(Paintable content) {
        this.content = content;
        this.delegate = content;
    }

    /** A quarter or three quarters turned: width and height change places. */
    public boolean isSideways() {
        return rotation == 90 || rotation == 270;
    }

    /** Mirrored once: one of the two flips, not both (both is a half turn). */
    public boolean isFlipped() {
        return flipHorizontal != flipVertical;
    }

    @Override
    public int getWidth() {
        return isSideways() ? content.getHeight() : content.getWidth();
    }

    @Override
    public int getHeight() {
        return isSideways() ? content.getWidth() : content.getHeight();
    }

    /** Turned and flipped as CropDrawProxy.buildCropResult maps the picture: the result's top left at 0, 0. */
    @Override
    public void save(Canvas canvas) {
        canvas.save();
        orientation.setRotate(rotation);
        if (rotation == 90) {
            orientation.postTranslate(getWidth(), 0.0f);
        } else if (rotation == 180) {
            orientation.postTranslate(getWidth(), getHeight());
        } else if (rotation == 270) {
            orientation.postTranslate(0.0f, getHeight());
        }
        if (flipHorizontal) {
            orientation.preScale(-1.0f, 1.0f, content.getWidth() / 2.0f, content.getHeight() / 2.0f);
        }
        if (flipVertical) {
            orientation.preScale(1.0f, -1.0f, content.getWidth() / 2.0f, content.getHeight() / 2.0f);
        }
        canvas.concat(orientation);
        super.save(canvas);
    }

    @Override
    public void restore(Canvas canvas) {
        super.restore(canvas);
        canvas.restore();
    }
}
