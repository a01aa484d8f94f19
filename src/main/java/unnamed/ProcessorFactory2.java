package unnamed;

import android.graphics.Bitmap;

import com.zalnero.removal.R;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessorFactory2 implements StateFactory {
    public final byte kind;
    public final Object bitmap;
    public final Object helper;
    public final Object lazyValue;


    public ProcessorFactory2(CoroutineScope bitmap, LazyValue lazyValue) {
        kind = 1;

        bitmap.getClass();
        this.bitmap = bitmap;
        this.helper = lazyValue;

        SwitchCallable2 getter = new SwitchCallable2(this, (byte) 19);
        this.lazyValue = new LazyValue(getter, null);
    }

    @Override
    public final ValueSupplier4 create(Object coloringProvider, RequestOptions2 options, BitmapLoader2 nextLoader) {

        byte kind = this.kind;
        LookupFilterTask lookupFilterLoader = null;

        Object provider = (Object) helper;
        Object offscreenHelper = (Object) lazyValue;

        switch (kind) {
            case 0:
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
            default:
                SkinTone skinTone = (SkinTone) coloringProvider;
                skinTone.getClass();
                options.getClass();
                nextLoader.getClass();

                ColoringRequest coloringRequest = new ColoringRequest(
                        ColorUtils2.toColorLong(skinTone.toneValue),
                        0.89f,
                        (int) R.drawable.skin_tone_original);

                LazyValue empty = (LazyValue) provider;

                ExpiringValue sharedSource = (ExpiringValue) ((LazyValue) offscreenHelper).getValue();

                // Bound reference to sharedValue() of the resolved holder
                LambdaDispatcher6 sharedValue = new LambdaDispatcher6(
                        0,
                        sharedSource,
                        ExpiringValue.class,
                        "sharedValue",
                        "sharedValue()Ljava/lang/Object;",
                        0,
                        (byte) 11);

                LazyValue lazyLoader = new LazyValue(sharedValue, null);

                return new ColoringBitmapLoader(coloringRequest, options, nextLoader, empty, lazyLoader);
        }
    }


    public ProcessorFactory2(OffScreenGLSurfaceHelper helper, Bitmap bitmap) {
        this.kind = 0;
        helper.getClass();

        this.bitmap = bitmap;
        this.helper = helper;

        this.lazyValue = new BitmapListHolder();
    }
}
