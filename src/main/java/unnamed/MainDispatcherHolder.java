package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class MainDispatcherHolder implements CoroutineScope2 {
    public static final MainDispatcherHolder INSTANCE = new MainDispatcherHolder();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return DefaultContextHolder.INSTANCE;
    }
}
