package unnamed;

public final class LazyValue3 implements ContextProvider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value;
    public volatile ContextProvider initializer;

    /**
     * Оборачивает провайдер в ленивый кэширующий провайдер.
     * @param provider Провайдер, который проверяется: не является ли он уже LazyValue3
     *                 или DoubleCheckProvider.
     * @return Если да - само provider.
     *         Если нет - ленивый провайдер значений с инициализатором provider.
     */
    public static ContextProvider wrap(ContextProvider provider) {
        if (provider instanceof LazyValue3 || provider instanceof DoubleCheckProvider) {
            return provider;
        } else {
            LazyValue3 lazy = new LazyValue3();
            lazy.value = UNINITIALIZED;
            lazy.initializer = provider;
            return lazy;
        }
    }

    @Override
    public final Object get() {
        Object value = this.value;
        if (value == UNINITIALIZED) {
            ContextProvider initializer = this.initializer;
            if (initializer == null) {
                value = this.value;
            } else {
                value = initializer.get();
                // value is written before initializer is cleared, so a reader that sees a null
                // initializer also sees the value. Clearing drops the reference to the provider.
                this.value = value;
                this.initializer = null;
            }
        }
        return value;
    }

    public LazyValue3() {
    }
}
