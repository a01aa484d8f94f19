package unnamed;

import android.graphics.Bitmap;

/**
 * Loads a bitmap into an ImageGlRenderer's texture on its GL thread (moved out of DispatchTask6,
 * its type 6).
 */
public final class RenderTask implements Runnable {
    public final ImageGlRenderer target;
    public final Bitmap argument;

    public RenderTask(ImageGlRenderer target, Bitmap argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        this.target.loadBitmapTexture(this.argument);
    }
}
