/*
 * Wraps a ValueSupplier6 so its value is fetched once and then shared, using double-checked
 * locking on volatile fields. The first getValue2 call that sees the sentinel enters the monitor,
 * asks the delegate, stores the result and drops the delegate; later calls return the stored value
 * without locking.
 */
package unnamed;

public final class DoubleCheckProvider2 implements ValueSupplier6 {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueSupplier6 provider;
    public volatile Object instance;

    public DoubleCheckProvider2(ValueSupplier6 delegate) {
        this.instance = UNINITIALIZED;
        this.provider = delegate;
    }

    @Override
    public final Object getValue2() {
        Object result = this.instance;
        // Fast path: once a value is stored it is read from the volatile field without taking the
        // lock.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                // Re-checked under the lock because another thread may have stored the value
                // between the first read and entering the monitor.
                if (result != UNINITIALIZED) return result;

                result = this.provider.getValue2();

                // detect a recursive invocation that produced a different value
                Object currentInstance = this.instance;
                if (currentInstance != UNINITIALIZED && currentInstance != result) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning "
                            + "different results: " + currentInstance + " & " + result + ". "
                            + "This is likely due to a circular dependency.");
                }

                this.instance = result;
                // The delegate is not read again once instance holds a value, so it is released
                // here.
                this.provider = null;
            }
        }
        return result;
    }

    /**
     * 创建 {@link DoubleCheckProvider2} 实例。如果提供的 {@code provider} 已经是
     * {@link DoubleCheckProvider2} 实例，则返回它
     *
     * @param provider 要包装的 {@link ValueSupplier6}。
     */
    public static DoubleCheckProvider2 of(ValueSupplier6 provider) {
        // An existing wrapper is returned as is, so of(of(p)) is the same object as of(p).
        return (provider instanceof DoubleCheckProvider2)
                ? (DoubleCheckProvider2) provider
                : new DoubleCheckProvider2(provider);
    }

}
