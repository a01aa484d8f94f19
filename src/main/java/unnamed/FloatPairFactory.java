package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A lazy point (two floats) that ZoomableImageView makes and never reads (LazyInstanceFactory case
 * 18).
 */
public final class FloatPairFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new float[2];
    }
}
