package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

/**
 * ProcessorFactory2's kind 0 (two fetcher factories stand under that name): the filter effects'
 * lookup-table fetcher factory, its constructor and its case of create. Nothing constructs
 * it, and LookupFilterTask's base (BaseFilterTask) exists nowhere: left out of the build (README).
 */
public final class LookupFetcherFactory implements StateFactory {
    public final Object bitmap;
    public final Object helper;
    public final Object lazyValue;

    public LookupFetcherFactory(OffScreenGLSurfaceHelper helper, Bitmap bitmap) {
        helper.getClass();

        this.bitmap = bitmap;
        this.helper = helper;

        this.lazyValue = new BitmapListHolder();
    }

    @Override
    public final ValueSupplier4 create(Object coloringProvider, RequestOptions2 options, BitmapLoader2 nextLoader) {
        LookupFilterTask lookupFilterLoader = null;

        Object provider = (Object) helper;
        Object offscreenHelper = (Object) lazyValue;

                TimedCollection timedEffect = (TimedCollection) coloringProvider;
                timedEffect.getClass();
                options.getClass();
                nextLoader.getClass();
                Bitmap lutBitmap = (Bitmap) this.bitmap;
                if (lutBitmap != null && !timedEffect.isUnbounded() && timedEffect instanceof FilterEffect) {
                    FilterEffect filterEffect = (FilterEffect) timedEffect;
                    OffScreenGLSurfaceHelper offscreenHelper2 = (OffScreenGLSurfaceHelper) provider;
                    BitmapListHolder resourceHolder = (BitmapListHolder) offscreenHelper;
                    lookupFilterLoader = new LookupFilterTask(filterEffect, options, nextLoader, offscreenHelper2, lutBitmap, resourceHolder);
                }

                return lookupFilterLoader;
    }
}
