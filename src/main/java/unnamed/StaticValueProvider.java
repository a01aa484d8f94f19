/*
 * A modifier node that holds an Orientable. Its f() returns the same shared PrivacyManager
 * instance every time, whatever the source.
 */
package unnamed;

public final class StaticValueProvider extends ModifierNode implements KeyedNode {
    public static final PrivacyManager DEFAULT = new PrivacyManager((byte)28);
    public final Orientable source;

    public StaticValueProvider(Orientable source) {
        this.source = source;
    }

    @Override
    public final Object f() {
        return DEFAULT;
    }
}
