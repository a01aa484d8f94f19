package unnamed;

import coil3.ImageLoader;
import coil3.fetch.Fetcher;
import coil3.request.Options;

import com.zalnero.removal.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * The skin-tone previews' fetcher factory (coil 3's Fetcher.Factory, which the app's copy names StateFactory,
 * with RequestOptions2 = Options, BitmapLoader2 = ImageLoader, ValueSupplier4 = Fetcher): a SkinTone becomes the
 * sample picture skin_tone_original recoloured with the tone (ColoringBitmapLoader). SkinToneEditor makes it.
 */

public final class ProcessorFactory2 implements Fetcher.Factory {
    public final byte kind;
    public final Object scope;
    public final Object helper;
    public final Object lazyValue;


    public ProcessorFactory2(CoroutineScope scope, LazyValue lazyValue) {
        kind = 1;

        scope.getClass();
        this.scope = scope;
        this.helper = lazyValue;

        // SwitchCallable2 19 is ColoringFilter.sharedHolder (Kotlin: its ttl is a Duration).
        this.lazyValue = new LazyValue(() -> ColoringFilter.sharedHolder(this), null);
    }

    @Override
    public final Fetcher create(Object coloringProvider, Options options, ImageLoader nextLoader) {

        byte kind = this.kind;
        Object provider = helper;
        Object offscreenHelper = lazyValue;

        switch (kind) {
            // case 0 (the filter effects' lookup fetcher, made by a constructor nothing calls) is in LookupFetcherFactory.java.
            default:
                SkinTone skinTone = (SkinTone) coloringProvider;
                skinTone.getClass();
                options.getClass();
                nextLoader.getClass();

                ColoringRequest coloringRequest = new ColoringRequest(
                        ColorUtils2.color(skinTone.getColor()),
                        0.89f,
                        R.drawable.skin_tone_original);

                LazyValue empty = (LazyValue) provider;

                ExpiringValue sharedSource = (ExpiringValue) ((LazyValue) offscreenHelper).getValue();

                // Bound reference to sharedValue() of the resolved holder (LambdaDispatcher6 11 is another class's
                // case): ExpiringValue's getValue.
                kotlin.jvm.functions.Function0 sharedValue = sharedSource::getValue;

                LazyValue lazyLoader = new LazyValue(sharedValue, null);

                return new ColoringBitmapLoader(coloringRequest, options, nextLoader, empty, lazyLoader);
        }
    }


}
