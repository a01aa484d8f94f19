package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A ProxyView's overlay without padding (moved out of ObjectFactory4, kind 23).
 */
public final class EmptyOverlayFactory implements Function0 {
    @Override
    public final Object invoke() {
                return new CompositeOverlay(null);
    }
}
