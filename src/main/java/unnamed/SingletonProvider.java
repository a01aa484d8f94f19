/*
 * Wraps a provider so its value is computed at most once and then shared, using double-checked
 * locking on volatile fields. of returns an existing SingletonProvider unchanged, so a provider is
 * not wrapped twice.
 */
package unnamed;

public final class SingletonProvider implements Provider6 {
    /**
     * Sentinel meaning no value yet; because it is distinct from null, a delegate that returns
     * null is still cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider6 delegate;
    public volatile Object instance;

    public static Provider6 of(Provider6 delegateProvider) {
        if (delegateProvider instanceof SingletonProvider) {
            return delegateProvider;
        }
        SingletonProvider singletonProvider = new SingletonProvider();
        singletonProvider.instance = UNINITIALIZED;
        singletonProvider.delegate = delegateProvider;
        return singletonProvider;
    }

    @Override
    public final Object get() {
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        synchronized (this) {
            Object stored = this.instance;
            if (stored != uninitialized) {
                return stored;
            }
            // The lock is reentrant, so a delegate that calls get on this provider again can store
            // a value first. The outer call keeps that value only if it is the same object;
            // otherwise it throws.
            Object computed = this.delegate.get();
            Object existing = this.instance;
            if (existing == uninitialized || existing == computed) {
                this.instance = computed;
                // The delegate is not called again once instance is set, so the reference is
                // dropped.
                this.delegate = null;
                return computed;
            }
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + computed + ". This is likely due to a circular dependency.");
        }
    }
}
