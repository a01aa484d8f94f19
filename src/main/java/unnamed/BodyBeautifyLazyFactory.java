package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

public final class BodyBeautifyLazyFactory implements Function0 {

    public final byte kind;
    public final BodyBeautifyFragment fragment;

    public BodyBeautifyLazyFactory(BodyBeautifyFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * kind selects the product: 0 gives a GL helper, 1 a bitmap of the image, and anything else
     * applies changes.
     */
    @Override
    public final Object invoke() {
        Object invoke;
        byte kind = this.kind;
        Bitmap bitmap = null;
        BodyBeautifyFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ZoomableImageView zoomableImageView = fragment.imageView;
                String key = OffScreenGLSurfaceHelper.class.getName();
                // The helper is cached in the view under its class name. A different type under
                // that key is logged, and a fresh, uncached helper is returned.
                if (zoomableImageView.getCache().entries.containsKey(key)) {
                    Object cached = zoomableImageView.getCache().get(key);
                    if (cached instanceof OffScreenGLSurfaceHelper) {
                        invoke = cached;
                    } else {
                        RuntimeException error = new RuntimeException("key{" + key + "} 重复了！ 需要的的是 " + OffScreenGLSurfaceHelper.class.getCanonicalName() + " ,发现的是 " + cached);
                        FeatureFlags2.logError(null, error);
                        invoke = new OffScreenGLSurfaceHelper();
                    }
                } else {
                    OffScreenGLSurfaceHelper obj = new OffScreenGLSurfaceHelper();
                    zoomableImageView.getCache().put(1, key, obj);
                    invoke = obj;
                }
                return (OffScreenGLSurfaceHelper) invoke;
            case 1:
                // A null image yields null. A BitmapDrawProxy hands back its own bitmap object;
                // other images are drawn into a new ARGB_8888 bitmap.
                Paintable image = fragment.imageView.image;
                if (image != null) {
                    if (image instanceof BitmapDrawProxy) {
                        bitmap = ((BitmapDrawProxy) image).bitmap;
                    } else {
                        LazyValue canvasPool = CanvasPool.POOL;
                        int width = image.getWidth();
                        int height = image.getHeight();
                        Bitmap.Config config = Bitmap.Config.ARGB_8888;
                        Canvas canvas = CanvasPool.obtain();
                        bitmap = MiscUtils.createBitmap(width, height, config, canvas);
                        MiscUtils.draw(canvas, image, canvas, null, canvas);
                    }
                }
                return bitmap;
            default:
                // dismissed is set before applyChanges runs, so that call already sees the
                // fragment as dismissed.
                this.fragment.dismissed = true;
                this.fragment.applyChanges();
                return Unit.INSTANCE;
        }
    }
}
