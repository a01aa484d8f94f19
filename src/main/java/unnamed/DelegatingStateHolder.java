/*
 * Holder node whose getValue always returns UnsetValue.INSTANCE, whatever its state field holds.
 */
package unnamed;

public final class DelegatingStateHolder extends ModifierNode2 implements StateHolder {
    public DelegatingFunction2 state;

    @Override
    public final Object getValue() {
        return UnsetValue.INSTANCE;
    }
}
