/*
 * Defers one of three overlay-related results, picked by the mode byte given at construction. Mode
 * 0 returns a Bitmap of the overlay's image, or null when there is no image. Mode 1 builds a
 * ReshapeRenderTask that wraps a mode-2 BitmapTask in a LazyValue. Any other mode fetches or
 * creates the OffScreenGLSurfaceHelper cached on the overlay's image view.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

public final class BitmapTask implements Function0 {
    public final TouchDrawOverlay owner;
    /**
     * 0 and 1 select their own cases; every other value, including the 2 used below, falls to the
     * default case.
     */
    public final byte mode;

    public BitmapTask(TouchDrawOverlay touchDrawOverlay, byte mode) {
        this.mode = mode;
        this.owner = touchDrawOverlay;
    }

    @Override
    public final Object invoke() {
        byte index = this.mode;
        TouchDrawOverlay touchDrawOverlay = this.owner;
        switch (index) {

            case 0:
                Paintable paintable = touchDrawOverlay.config.image;
                Bitmap bitmap = null;
                if (paintable != null) {
                    // A BitmapDrawProxy already holds a bitmap, so it is returned directly without
                    // drawing.
                    if (paintable instanceof BitmapDrawProxy) {
                        bitmap = ((BitmapDrawProxy) paintable).bitmap;
                    } else {
                        LazyValue lazyValue = CanvasPool.instance;
                        int width = paintable.getWidth();
                        int height = paintable.getHeight();
                        Bitmap.Config config = Bitmap.Config.ARGB_8888;
                        Canvas canvas = CanvasPool.obtain();
                        // The new bitmap matches the paintable's own width and height, in 32-bit
                        // ARGB.
                        bitmap = MiscUtils.createBitmap(width, height, config, canvas);
                        BitmapDrawUtils.drawSaved(canvas, paintable, canvas, null, canvas);
                    }
                }
                return bitmap;

            case 1:
                // The inner task uses mode 2, so the render task reaches the shared GL helper
                // through the default case.
                LazyValue lazyValue2 = new LazyValue(new BitmapTask(this.owner, (byte) 2), null);
                LazyValue lazyValue4 = touchDrawOverlay.bitmapState;
                ViewParams viewParams = new ViewParams(touchDrawOverlay, (byte) 24);
                return new ReshapeRenderTask(lazyValue2, lazyValue4, viewParams);

            default:
                ZoomableImageView imageView = touchDrawOverlay.config;
                String name = OffScreenGLSurfaceHelper.class.getName();
                OffScreenGLSurfaceHelper value;
                // Keying by the helper's class name lets every task for this view share one
                // helper.
                if (imageView.getCache().entries.containsKey(name)) {
                    Object obj = imageView.getCache().get(name);
                    if (obj instanceof OffScreenGLSurfaceHelper) {
                        value = (OffScreenGLSurfaceHelper) obj;
                    } else {
                        // If another type sits under the key, the error is logged, the foreign
                        // object stays cached, and an uncached helper is returned, so later calls
                        // take this branch again.
                        FeatureFlags2.logError(null, new RuntimeException(CircleSolver.buildMessage("key{", name, "} 重复了！ 需要的的是 ", OffScreenGLSurfaceHelper.class.getCanonicalName(), " ,发现的是 ").append(obj).toString()));
                        value = new OffScreenGLSurfaceHelper();
                    }
                } else {
                    value = new OffScreenGLSurfaceHelper();
                    // Stored so the next lookup for this view reuses the same helper.
                    imageView.getCache().put(1, name, value);
                }
                return value;
        }
    }
}
