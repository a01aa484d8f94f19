/*
 * Kotlin no-argument function over a LazyCallableBinding. Kind 0 wraps the binding in a new
 * LazyCallableHolder; any other kind resolves it through LazyCallableHelper with the binding's own
 * scope and null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredProducer implements Function0 {
    public final byte kind;
    public final LazyCallableBinding source;

    public DeferredProducer(LazyCallableBinding source, byte b) {
        kind = b;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LazyCallableHolder(source);
            default:
                LazyCallableBinding noop = source;
                return LazyCallableHelper.resolve(noop, noop.getScope(), null);
        }
    }
}
