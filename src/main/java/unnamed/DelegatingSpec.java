/*
 * Wraps a u30 and forwards b, c, e and f to it unchanged. a() and d() return the fallback and
 * identity objects given at construction instead of the delegate's own values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingSpec implements u30 {
    public final u30 delegate;
    public final Object identity;
    public final Object fallback;

    public DelegatingSpec(u30 delegate, Object identity, Object fallback) {
        this.delegate = delegate;
        this.identity = identity;
        this.fallback = fallback;
    }

    @Override
    public final Object a() {
        return fallback;
    }

    @Override
    public final a93 b(a93 effect, eae animation) {
        return this.delegate.b(effect, animation);
    }

    @Override
    public final i55 c(fme spring, Function1 isActive) {
        return delegate.c(spring, isActive);
    }

    @Override
    public final Object d() {
        return identity;
    }

    /**
     * The equality check is the delegate's, so identity plays no part in it.
     */
    @Override
    public final boolean e(Object other, Object context) {
        return delegate.e(other, context);
    }

    @Override
    public final vz4 f(fme spring, Function1 onAction) {
        return delegate.f(spring, onAction);
    }
}
