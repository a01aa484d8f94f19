/*
 * Memoizes another InstanceProvider. The first get call runs the wrapped provider under a lock,
 * stores the result and drops the provider reference. Later calls return the stored object without
 * locking.
 */
package unnamed;

public final class DoubleCheckProvider3 implements InstanceProvider {

    /**
     * A private sentinel object distinct from any provided value, so a null result is cached like
     * any other.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile InstanceProvider provider;

    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider3(InstanceProvider provider) {
        this.provider = provider;
    }

    /**
     * Wrapping is idempotent: a provider that already memoizes is returned as it is instead of
     * being nested.
     */
    public static DoubleCheckProvider3 of(InstanceProvider provider) {
        return provider instanceof DoubleCheckProvider3 ? (DoubleCheckProvider3) provider : new DoubleCheckProvider3(provider);
    }

    public static InstanceProvider wrapScoped(InstanceProvider provider) {
        return provider instanceof DoubleCheckProvider3 ? provider : new DoubleCheckProvider3(provider);
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.provider.get();
                    Object obj3 = this.instance;
                    // A reentrant call on the same thread may already have stored a value; it is
                    // accepted only if it is the same object as this result.
                    if (obj3 == obj2 || obj3 == obj) {
                        this.instance = obj;
                        // The provider is released after the first success, so objects it
                        // references can be collected.
                        this.provider = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return obj;
    }
}
