/*
 * Supplies one of three lazily computed values for a body-editing fragment, chosen by kind. Kind 0
 * returns the OffScreenGLSurfaceHelper kept in the canvas view's cache under the helper's class
 * name, creating and storing one on first use. Kind 1 returns the canvas image as a Bitmap. Any
 * other kind flags a pending reset, dismisses the panel and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ralbenex.commont.utils.CanvasPool;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

public final class BodyBeautifyLazyFactory implements Function0 {

    public final byte kind;
    public final BodyBeautifyFragment10 fragment;

    public BodyBeautifyLazyFactory(BodyBeautifyFragment10 fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object invoke;
        byte kind = this.kind;
        Bitmap bitmap = null;
        BodyBeautifyFragment10 fragment = this.fragment;
        switch (kind) {
            case 0:
                ZoomableImageView zoomableImageView = fragment.canvasState;
                String key = OffScreenGLSurfaceHelper.class.getName();
                // If the key holds an object of another type, the clash is logged and a fresh
                // helper is returned without replacing the cached entry, so every such call makes
                // a new helper.
                if (zoomableImageView.getCache().entries.containsKey(key)) {
                    Object cached = zoomableImageView.getCache().getValue(key);
                    if (cached instanceof OffScreenGLSurfaceHelper) {
                        invoke = cached;
                    } else {
                        RuntimeException error = new RuntimeException("key{" + key + "} 重复了！ 需要的的是 " + OffScreenGLSurfaceHelper.class.getCanonicalName() + " ,发现的是 " + cached);
                        FeatureFlags2.logError(null, error);
                        invoke = new OffScreenGLSurfaceHelper();
                    }
                } else {
                    OffScreenGLSurfaceHelper obj = new OffScreenGLSurfaceHelper();
                    zoomableImageView.getCache().putValue(1, key, obj);
                    invoke = obj;
                }
                return (OffScreenGLSurfaceHelper) invoke;
            case 1:
                Paintable image = fragment.canvasState.image;
                if (image != null) {
                    // A BitmapDrawProxy hands back its own bitmap field, so the caller shares that
                    // bitmap; any other image is drawn into a new ARGB_8888 bitmap of its width
                    // and height using a pooled canvas.
                    if (image instanceof BitmapDrawProxy) {
                        bitmap = ((BitmapDrawProxy) image).bitmap;
                    } else {
                        int width = image.getWidth();
                        int height = image.getHeight();
                        Bitmap.Config config = Bitmap.Config.ARGB_8888;
                        Canvas canvas = CanvasPool.obtain();
                        bitmap = BitmapDrawUtils.createCanvasBitmap(width, height, config, canvas);
                        BitmapDrawUtils.drawSaved(canvas, image, canvas, null, canvas);
                    }
                }
                // bitmap stays null when the view has no image.
                return bitmap;
            default:
                // resetPending is set before dismissPanel runs, so that call already sees the
                // reset as pending.
                this.fragment.resetPending = true;
                this.fragment.dismissPanel();
                return Unit.INSTANCE;
        }
    }
}
