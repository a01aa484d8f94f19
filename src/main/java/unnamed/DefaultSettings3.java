/*
 * Builds a single shared CompositionSlot from an ObjectFactory6 once, at class load, and exposes
 * it as defaultInstance.
 */
package unnamed;

public abstract class DefaultSettings3 {
    public static final CompositionSlot defaultInstance;

    static {
        ObjectFactory6 objectFactory6 = new ObjectFactory6((byte) 13);
        new LazyValue(objectFactory6, null);
        ObjectFactory6 objectFactory62 = new ObjectFactory6((byte) 14);
        defaultInstance = new CompositionSlot(objectFactory62, (byte) 1);
    }
}
