package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * ZoomableImageView's cache, made on its first use (LazyInstanceFactory case 19).
 */
public final class KeyedValueStoreFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new KeyedValueStore();
    }
}
