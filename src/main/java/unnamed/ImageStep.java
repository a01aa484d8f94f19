package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One look of the optimization tool (FilterOperation.stepFor: filter type -> step). Its filter
 * mixes the look's result, which GpuFilterStep renders into resultHolder, over the picture at
 * intensity, the tool's 0 to 100 strength.
 */
public class ImageStep {
    public final int type;
    public float intensity;
    /** What configure applies to a new filter; the base has none. */
    public Object settings;

    /** The step's filter, made on first use (was FixDataProvider case 11). */
    public final Lazy filterLazy = LazyKt.lazy(() -> {
        final GPUImageFilter filter = this.createFilter();
        this.configure(filter, this.settings);
        return filter;
    });

    /** Where the look's result goes: the mixing filter's second picture. */
    public final Lazy resultHolder = LazyKt.lazy(() -> this.filterLazy.getValue());

    public ImageStep(int type) {
        this.type = type;
    }

    public GPUImageFilter createFilter() {
        return new BitmapHolder();
    }

    public void configure(GPUImageFilter filter, Object settings) {
    }

    public void update(GPUImageFilter filter, float intensity) {
        if (filter instanceof BitmapHolder) {
            ((BitmapHolder) filter).setMix(intensity / 100.0f);
        }
    }

    /** The mixing filter, holding the look's result as its second picture. */
    public static final class BitmapHolder extends GPUImageAlphaBlendFilter {
        /** Set once the filter is destroyed: it takes no new result. */
        public boolean released;

        public final void setBitmap(Bitmap bitmap, boolean recycleOld) {
            if (recycleOld) {
                recycleBitmap();
            }
            setBitmap(bitmap);
        }

        /** Drops the filter's own reference; the upload queued by setBitmap keeps the picture. */
        public final void clearBitmapReference() {
            setBitmap(null);
        }

        @Override
        public void onDestroy() {
            released = true;
            super.onDestroy();
        }
    }
}
