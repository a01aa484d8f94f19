/*
 * Abstract coroutine dispatcher that is also Closeable, with subclasses supplying the Executor
 * returned by getExecutor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class CloseableExecutorBase extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        CoroutineContext.Key.getClass();
    }

    public abstract Executor getExecutor();
}
