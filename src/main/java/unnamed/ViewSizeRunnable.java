package unnamed;

/**
 * Fits the image into a ZoomableImageView on the main thread, when its layout ran elsewhere.
 */
public final class ViewSizeRunnable implements Runnable {
    public final ZoomableImageView view;
    public final int width;
    public final int height;

    public ViewSizeRunnable(ZoomableImageView view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        this.view.fitImageToView(this.width, this.height);
    }
}
