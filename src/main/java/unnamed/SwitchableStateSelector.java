/*
 * A Function1 that takes an ImageRequest and returns the Image held by a LazyValue, using the
 * request only for a null check. Every switchId branch does the same work.
 */
package unnamed;

import coil3.Image;
import coil3.request.ImageRequest;
import kotlin.jvm.functions.Function1;

public final class SwitchableStateSelector implements Function1 {
    public final byte switchId;
    public final LazyValue stateProvider;

    public SwitchableStateSelector(LazyValue lazyValue, byte b) {
        this.switchId = b;
        this.stateProvider = lazyValue;
    }

    @Override
    public final Object invoke(Object obj) {
        byte switchId = this.switchId;
        LazyValue lazyValue = this.stateProvider;
        // A non-ImageRequest argument throws ClassCastException before any branch runs.
        ImageRequest cacheRequest = (ImageRequest) obj;
        switch (switchId) {
            case 0:
                cacheRequest.getClass();
                // The lazy value is cast to Image, so a non-image value throws ClassCastException.
                return (Image) lazyValue.getValue();
            case 1:
                cacheRequest.getClass();
                return (Image) lazyValue.getValue();
            case 2:
                cacheRequest.getClass();
                return (Image) lazyValue.getValue();
            default:
                cacheRequest.getClass();
                return (Image) lazyValue.getValue();
        }
    }
}
