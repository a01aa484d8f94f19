/*
 * Builds a single static LazyDelegate from a DefaultValueFactory2 when the class loads.
 */
package unnamed;

public abstract class DefaultSettings2 {
    public static final LazyDelegate DEFAULT;

    static {
        DefaultValueFactory2 factory = new DefaultValueFactory2((byte) 10);
        DEFAULT = new LazyDelegate(factory, (byte) 1);
    }
}
