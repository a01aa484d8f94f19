/*
 * Exposes one lazily created value, built from a SeedProvider given byte 9, cast to
 * SharedInstance.
 */
package unnamed;

public abstract class SharedInstanceHolder {
    public static final LazyValue lazyInstance;

    static {
        SeedProvider provider = new SeedProvider((byte) 9);
        lazyInstance = new LazyValue(provider, null);
    }

    public static final SharedInstance getInstance() {
        return (SharedInstance) lazyInstance.getValue();
    }
}
