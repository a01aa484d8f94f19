/*
 * Callable wrapper around a PropertyImpl. It returns that property both as its property and as its
 * reflected object, and invoking it with a receiver returns delegate.get of that receiver.
 */
package unnamed;

public final class ProviderAdapter extends PropertyGetterBase implements VarargCallable2 {
    public final PropertyImpl delegate;

    public ProviderAdapter(PropertyImpl property) {
        this.delegate = property;
    }

    @Override // unnamed.PropertyGetterBase
    public final PropertyBase getProperty() {
        return this.delegate;
    }

    @Override
    public final PrefKey getReflected() {
        return this.delegate;
    }

    @Override // unnamed.VarargCallable2
    public final Object invoke(Object obj) {
        return this.delegate.get(obj);
    }
}
