/*
 * Abstract base for registries that report a feature type; loading the class builds four startup
 * objects, and each new instance passes a LazyFactory2 bound to itself to Lazy2.lazy.
 */
package unnamed;

public abstract class AbstractRegistry {
    static {
        new StartupComponent();
        new StartupConfig();
        new StartupRegistry();
        new StartupResources();
    }

    public AbstractRegistry() {
        Lazy2.lazy(new LazyFactory2(this, (byte) 10));
    }

    /**
     * Accepts every source and profile pair; subclasses can override this to narrow support.
     */
    public boolean isSupported(final ProfileSource characteristics, final ProfileConfig profile) {
        return true;
    }

    public abstract FeatureType featureType();
}
