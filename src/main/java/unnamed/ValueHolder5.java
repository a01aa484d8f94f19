/*
 * A modifier node that carries one mutable value, exposed through getValue, and resolves to itself
 * whatever the arguments.
 */
package unnamed;

public final class ValueHolder5 extends ModifierNode2 implements ValueResolver, ValueProvider6 {
    public Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object resolve(final DensityConverter density, final Object data) {
        return this;
    }
}
