/*
 * Wraps one LazyProperty and exposes it both as the property and as the callable; invoke returns
 * the value from its get.
 */
package unnamed;

public final class LazyProvider extends PropertyGetterBase implements ScopeDescriptor3 {
    public final LazyProperty lazyProperty;

    public LazyProvider(LazyProperty lazyProperty) {
        this.lazyProperty = lazyProperty;
    }

    @Override
    public final ScopeDescriptor getProperty() {
        return this.lazyProperty;
    }

    @Override
    public final ImageLayer3 getCallable() {
        return this.lazyProperty;
    }

    @Override
    public final Object invoke() {
        return this.lazyProperty.get();
    }
}
