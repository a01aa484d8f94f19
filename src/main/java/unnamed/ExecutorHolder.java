/*
 * Wraps one executor for coroutine dispatching: a serial executor over it backs the coroutine
 * context, and the scope is built from that context. A main-looper handler and a handler callback
 * are kept alongside.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorHolder implements DispatcherProvider {
    /**
     * Bound to the main looper, so work posted through it runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HandlerCallback callbackHolder = new HandlerCallback(this, (byte) 2);
    public final SerialExecutor ioDispatcher;
    public final CoroutineContext scope;
    public final CoroutineScopeWrapper stateFlow;

    public ExecutorHolder(Executor executor) {
        this.ioDispatcher = new SerialExecutor(executor);
        this.scope = LoadingComposables.toDispatcher(this.ioDispatcher);
        LoadingComposables.toDispatcher(new SerialExecutor(executor));
        this.stateFlow = ProductListKt.createScope(this.scope);
    }
}
