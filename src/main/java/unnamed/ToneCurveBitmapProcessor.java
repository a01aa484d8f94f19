/*
 * Holds a source bitmap and a tone-curve GPU filter, together with an off-screen GL helper that
 * LazyValue builds on first use; close releases that helper.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.Closeable;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

public final class ToneCurveBitmapProcessor implements Closeable {
    public final Bitmap bitmap;
    public final LazyValue surfaceHelper;
    public final GPUImageToneCurveFilter toneCurveFilter;

    public ToneCurveBitmapProcessor(Bitmap bitmap, GPUImageToneCurveFilter gPUImageToneCurveFilter) {
        // A null bitmap throws NullPointerException here, while the filter is stored without a
        // check.
        bitmap.getClass();
        this.bitmap = bitmap;
        this.toneCurveFilter = gPUImageToneCurveFilter;
        // The GL helper is made on first use, with a pool that keeps at most two bitmaps (case 19
        // of ObjectFactory7).
        this.surfaceHelper = new LazyValue(() -> {
            OffScreenGLSurfaceHelper offScreenGLSurfaceHelper = new OffScreenGLSurfaceHelper();
            offScreenGLSurfaceHelper.setBitmapPool(new StackBitmapPool());
            return offScreenGLSurfaceHelper;
        }, null);
    }

    @Override // java.io.Closeable
    public final void close() {
        LazyValue helper = this.surfaceHelper;
        // Only a helper that was already built is destroyed; calling getValue without this check
        // would build one just to tear it down.
        if (helper.isInitialized()) {
            ((OffScreenGLSurfaceHelper) helper.getValue()).destroy();
        }
    }
}
