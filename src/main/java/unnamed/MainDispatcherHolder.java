/*
 * Singleton CoroutineScope whose context is always DefaultContextHolder.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class MainDispatcherHolder implements CoroutineScope {
    public static final MainDispatcherHolder INSTANCE = new MainDispatcherHolder();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return DefaultContextHolder.INSTANCE;
    }
}
