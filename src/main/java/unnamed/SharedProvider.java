/*
 * Singleton Provider3 that always returns the same FeatureFlags instance. That instance is created
 * in the constructor and held in a Lazy3. warmUp reads it through INSTANCE, and get returns it.
 */
package unnamed;

public final class SharedProvider implements Provider3 {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final Lazy3 holder;

    public SharedProvider() {
        FeatureFlags flags = new FeatureFlags();
        this.holder = new Lazy3((Object) flags);
    }

    public static void warmUp() {
        SharedProvider provider = INSTANCE;
        // Touching INSTANCE runs class initialization, which creates the FeatureFlags; the value
        // read here is discarded.
        FeatureFlags flags = (FeatureFlags) provider.holder.value;
    }

    @Override
    public Object get() {
        return (FeatureFlags) this.holder.value;
    }

}
