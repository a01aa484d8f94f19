/*
 * Holds one CompositionSlot built at class load from a LazyParams tagged 10.
 */
package unnamed;

public abstract class ConfigDefaults3 {
    public static final CompositionSlot defaultConfig;

    static {
        final LazyParams params = new LazyParams((byte) 10);
        defaultConfig = new CompositionSlot(params, (byte) 1);
    }
}
