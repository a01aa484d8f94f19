/*
 * Pairs an executor with a coroutine scope that dispatches through it. The constructor wraps the
 * executor in a SurfaceSource and creates a per-thread state holder. It then builds the scope from
 * the session context plus a new job and a dispatcher made from the callbackHandler lambda.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskRunner5 {
    public final CoroutineScopeWrapper sessionData;
    public final Executor executor;
    public final SurfaceSource serialExecutor;
    public final CoroutineScopeWrapper scope;
    public final ExecutorLambda callbackHandler;
    public final ThreadLocal localState;

    public TaskRunner5(CoroutineScopeWrapper sessionData, Executor executor, CoroutineContext coroutineContext) {
        // Null-checks the executor before anything is built on it.
        executor.getClass();
        this.sessionData = sessionData;
        this.executor = executor;
        new Handler(Looper.getMainLooper());
        this.serialExecutor = new SurfaceSource(executor);
        this.localState = new ThreadLocal();
        this.callbackHandler = new ExecutorLambda(this, (byte) 3);
        CoroutineContext coroutineDispatcher;
        // The dispatcher is built only after callbackHandler is assigned, since it is made from
        // that field.
        coroutineDispatcher = LoadingComposables.toDispatcher(this.callbackHandler);
        this.scope = ProductListKt.createScope(sessionData.context.plus(JobFactory.create()).plus(coroutineDispatcher));
    }
}
