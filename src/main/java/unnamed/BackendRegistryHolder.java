/*
 * Exposes one shared BackendRegistry, created when this class first initializes.
 */
package unnamed;

public final class BackendRegistryHolder {
    public static final BackendRegistry REGISTRY = new BackendRegistry(ServerTokenHolder.DEFAULT, 6);
}
