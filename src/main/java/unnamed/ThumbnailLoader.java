/*
 * Loads images through an ImageFetcher from a base request builder. loadThumbnail derives a new
 * request from the base, sizes it to the given bounds with inexact precision and puts a
 * MaxSizeTransformation ahead of any transformations already set. loadFallback fetches the base
 * request unchanged. applyDefaults edits the shared base builder, so it affects every load made
 * after it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.request.RequestOptions;

public final class ThumbnailLoader {
    public final ImageFetcher decoder;
    public final CacheKeyBuilder requestBuilder;

    public ThumbnailLoader(ImageFetcher decoder, CacheKeyBuilder cacheKeyBuilder) {
        decoder.getClass();
        this.decoder = decoder;
        this.requestBuilder = cacheKeyBuilder;
    }

    public final void applyDefaults() {
        CacheKeyBuilder cacheKeyBuilder = this.requestBuilder;
        ImageOptionKeys.disableFeature(cacheKeyBuilder);
        cacheKeyBuilder.extras().put(ImageOptionKeys.KEY_DISABLED, Boolean.FALSE);
        cacheKeyBuilder.extras().put(ImageOptionKeys.KEY_BITMAP_CONFIG, Bitmap.Config.ARGB_8888);
    }

    public final Object loadThumbnail(int width, int height, ContinuationFrame continuation) {
        CacheRequest request = this.requestBuilder.build();
        // A fresh builder is made from the built request, so the size and transformation changes
        // do not touch the shared base builder.
        CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder(request, request.getContext());
        cacheKeyBuilder.size(width, height);
        cacheKeyBuilder.precision = SizePrecision.INEXACT;
        ConfigKey configKey = TransformationOptions.KEY;
        List list = (List) RequestOptions.get(request, configKey);
        // The size cap always comes first. With existing transforms [A, B] the list becomes
        // [MaxSize, A, B], and with none it is just [MaxSize].
        if (!list.isEmpty()) {
            ArrayList newArrayListOf = CollectionUtils.newArrayListOf(new ImageTransform[]{new MaxSizeTransformation(width, height)});
            newArrayListOf.addAll((List) RequestOptions.get(request, configKey));
            TransformationOptions.setTransformations(cacheKeyBuilder, newArrayListOf);
        } else {
            TransformationOptions.setTransformations(cacheKeyBuilder, ArrayUtils.listOf(new ImageTransform[]{new MaxSizeTransformation(width, height)}));
        }
        CacheRequest request2 = cacheKeyBuilder.build();
        // The continuation is passed straight through, and the fetcher's return value is returned
        // as is.
        return this.decoder.fetch(request2, continuation);
    }

    public final Object loadFallback(ContinuationFrame continuation) {
        CacheRequest request = this.requestBuilder.build();
        return this.decoder.fetch(request, continuation);
    }
}
