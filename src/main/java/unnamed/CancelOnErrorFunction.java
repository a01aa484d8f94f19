/*
 * A Kotlin Function1 that ignores its argument, cancels the held HttpRequest and returns Unit, so
 * it can be passed wherever a one-argument Kotlin callback is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnErrorFunction implements Function1 {
    public final byte variant;
    public final HttpRequest subscription;

    public CancelOnErrorFunction(HttpRequest subscription, byte variant) {
        this.variant = variant;
        this.subscription = subscription;
    }

    // Every variant cancels the request.
    @Override
    public final Object invoke(Object o) {
        HttpRequest httpRequest = subscription;
        switch (variant) {
            case 0:
                httpRequest.cancel();
                return Unit.INSTANCE;
            default:
                httpRequest.cancel();
                return Unit.INSTANCE;
        }
    }
}
