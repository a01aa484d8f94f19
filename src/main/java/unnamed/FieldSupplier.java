/*
 * Returns the ValueHolder's value field as it is at each get call, not as it was at construction.
 */
package unnamed;

public final class FieldSupplier implements ValueSupplier {
    public final ValueHolder source;

    public FieldSupplier(ValueHolder valueHolder) {
        this.source = valueHolder;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return this.source.value;
    }
}
