/*
 * Provider whose shared INSTANCE wraps a single FeatureFlags3, created in the constructor, in a
 * Lazy3. get returns the wrapper's value field cast to FeatureFlags3.
 */
package unnamed;

public final class SingletonProvider3 implements Provider3 {
    public static final SingletonProvider3 INSTANCE;
    public final Lazy3 provider;

    static {
        SingletonProvider3 instanceSingletonProvider = new SingletonProvider3();
        INSTANCE = instanceSingletonProvider;
    }

    public SingletonProvider3() {
        FeatureFlags3 objectFeatureFlags3 = new FeatureFlags3();
        this.provider = new Lazy3(objectFeatureFlags3);
    }

    @Override
    public final Object get() {
        return (FeatureFlags3) this.provider.value;
    }
}
