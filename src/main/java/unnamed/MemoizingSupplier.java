/*
 * Computes a value from a delegate supplier on the first successful call and serves the cached
 * result after that.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier5 {
    public Object value;
    public final SupplierLock lock = new SupplierLock();
    public volatile ValueSupplier5 delegate;

    public MemoizingSupplier(ValueSupplier5 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        Object supplier;
        supplier = this.delegate;
        supplier = (supplier == null ? MathUtils.concat("<supplier that returned ", String.valueOf(this.value), ">") : supplier);
        return MathUtils.concat("Suppliers.memoize(", supplier.toString(), ")");
    }

    @Override
    public final Object getValue() {
        // The unlocked volatile check lets later calls skip the lock, and the second check inside
        // the lock stops two threads from both calling the delegate.
        if (this.delegate != null) {
            SupplierLock lock = this.lock;
            synchronized (lock) {
                ValueSupplier5 delegate = this.delegate;
                if (delegate != null) {
                    Object result = delegate.getValue();
                    this.value = result;
                    // Clearing the delegate marks the value as ready; as a volatile write made
                    // after value is set, it lets threads that read null also see the value.
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }
}
