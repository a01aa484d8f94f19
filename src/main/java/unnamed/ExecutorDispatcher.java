/*
 * Adapts a plain Executor to the coroutine dispatch and Delay interface. Tasks go straight to the
 * executor, while timed work uses it only when it is a ScheduledExecutorService and otherwise
 * falls back to DefaultDelay.instance. A rejected task cancels the job of its coroutine context,
 * yet dispatched work still runs on Dispatchers.getIO() and delayed work on the default delay. Two
 * instances are equal only when they wrap the same executor object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CloseableExecutorBase implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ReflectionCache.removeOnCancelMethod;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            // For a ScheduledThreadPoolExecutor, the cached reflective method is invoked with true
            // when it exists; any failure is swallowed so this step never stops construction.
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ReflectionCache.removeOnCancelMethod;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, true);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The job is cancelled first, then the runnable is still handed to the IO dispatcher
            // so it is not lost; this path can also follow close, once the executor rejects new
            // tasks.
            JobAndXmlHelpers.cancelJob(coroutineContext, Exceptions.create("The task was rejected", e));
            CoroutineContext coroutineContext2 = Dispatchers.defaultDispatcher;
            Dispatchers.getIO().dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        // Identity hashing matches the == check in equals, so equal dispatchers share a hash.
        return System.identityHashCode(this.executor);
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override // unnamed.Delay
    public final DisposableHandle scheduleDelayed(long j, Runnable runnable, CoroutineContext coroutineContext) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        ScheduledFuture<?> scheduledFuture = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        // Example: a plain Executor, or a rejected schedule call, leaves scheduledFuture null, so
        // DefaultDelay.instance takes over the delay.
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                JobAndXmlHelpers.cancelJob(coroutineContext, Exceptions.create("The task was rejected", e));
            }
        }
        if (scheduledFuture != null) {
            return new FutureDisposable(scheduledFuture);
        }
        return DefaultDelay.instance.scheduleDelayed(j, runnable, coroutineContext);
    }

    @Override // unnamed.Delay
    public final void scheduleResume(long j, CancellableContinuation3 cancellableContinuation3) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        ScheduledFuture<?> scheduledFuture = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            // The context is read before scheduling so that a rejection can cancel the
            // continuation's job.
            ResumeFuture resumeFuture = new ResumeFuture(this, cancellableContinuation3, (byte) 8);
            CoroutineContext context = cancellableContinuation3.getContext();
            try {
                scheduledFuture = scheduledExecutorService.schedule(resumeFuture, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                JobAndXmlHelpers.cancelJob(context, Exceptions.create("The task was rejected", e));
            }
        }
        if (scheduledFuture != null) {
            // The scheduled future is wrapped in a FutureHandler and registered as the
            // continuation's cancellation callback.
            cancellableContinuation3.invokeOnCancellation(new FutureHandler(scheduledFuture, (byte) 0));
        } else {
            DefaultDelay.instance.scheduleResume(j, cancellableContinuation3);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            // Only an ExecutorService can be shut down; other executors are left untouched.
            executorService.shutdown();
        }
    }
}
