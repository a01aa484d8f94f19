/*
 * Two-argument callback that ignores its first argument, reads the second as a Boolean, and calls
 * updateState on the handler with the stored scope, a fixed flag and a new StateCollectCoroutine
 * built from the stored boolean and SmoothFunction.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleCallback implements BinaryLambda {
    public final byte kind;
    public final DensityDelegate3 handler;
    public final CoroutineScope state;
    public final boolean retryOnInvalidation;
    public final SmoothFunction animateUpdate;

    public ToggleCallback(DensityDelegate3 handler, CoroutineScope state, boolean retryOnInvalidation, SmoothFunction animateUpdate, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.state = state;
        this.retryOnInvalidation = retryOnInvalidation;
        this.animateUpdate = animateUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SmoothFunction translationY = this.animateUpdate;
        boolean shouldAnimate = this.retryOnInvalidation;
        CoroutineScope animatable = this.state;
        DensityDelegate3 densityDelegate3 = this.handler;
        boolean progress = (Boolean) obj2;
        // Kind 0 passes true and builds the coroutine with kind 0; every other kind passes false
        // and uses kind 1.
        switch (b) {
            case 0:
                densityDelegate3.updateState(animatable, true, progress, new StateCollectCoroutine(shouldAnimate, translationY, null, (byte) 0));
                return unit;
            default:
                densityDelegate3.updateState(animatable, false, progress, new StateCollectCoroutine(shouldAnimate, translationY, null, (byte) 1));
                return unit;
        }
    }
}
