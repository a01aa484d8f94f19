package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A {@link LocalProvider} whose value is computed lazily by the given function on first request.
 */
public final class LazyValueProvider implements LocalProvider {
    public final LazyValue lazy;

    public LazyValueProvider(Function0 init) {
        this.lazy = new LazyValue(init, null);
    }

    @Override
    public final Object provide(ParameterMap parameters) {
        return this.lazy.getValue();
    }
}
