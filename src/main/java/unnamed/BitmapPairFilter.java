/*
 * Turns an image-fix call into a two-bitmap effect: apply resolves the lazily supplied API and
 * passes it, both bitmaps, the inherited builder and the continuation to a shared runner.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapPairFilter extends BitmapEffect {
    public final Lazy lazyApi;

    public BitmapPairFilter(FreehandMaskBuilder freehandMaskBuilder, Lazy<ImageFixApi> lazy) {
        super(freehandMaskBuilder);
        this.lazyApi = lazy;
    }

    @Override
    public Object apply(Bitmap bitmap, Bitmap bitmap2, Continuation continuation) {
        // The lazy API is resolved on the first apply, not when the filter is constructed.
        return ImageFixRunner.INSTANCE.applyEffect((ImageFixApi) this.lazyApi.getValue(), bitmap, bitmap2, this.builder, (ContinuationImpl) continuation);
    }

    @Override
    public final String toString() {
        return "皮卡效果";
    }
}
