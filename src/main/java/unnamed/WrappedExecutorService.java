/*
 * Presents an Executor as an ExecutorService. Kind 0 wraps a plain Executor and kind 1 wraps an
 * ExecutorService, and each lifecycle method switches on kind. With kind 0, shutdown, shutdownNow
 * and awaitTermination throw UnsupportedOperationException, and isShutdown and isTerminated always
 * report false; kind 1 forwards these to the delegate. Every submit goes through
 * AbstractExecutorService, which wraps the task into a ChecksumTask through newTaskFor and passes
 * it to execute, and execute hands it to the delegate. close() shuts down and blocks until
 * termination, but leaves the common ForkJoinPool alone.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class WrappedExecutorService extends AbstractExecutorService implements CloseableExecutorService, AutoCloseable {
    /**
     * 0 for a plain Executor and 1 for an ExecutorService, fixed by whichever constructor was
     * used.
     */
    public final byte kind;
    /**
     * Cast to ExecutorService wherever kind is not 0.
     */
    public final Executor delegate;

    public final Future2 submitTask( Runnable runnable ) {
        // The returned future is the ChecksumTask that newTaskFor built and execute received.
        return (Future2) super.submit(runnable);
    }

    @Override
    public final boolean awaitTermination( long j, TimeUnit timeUnit ) throws InterruptedException {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return ((ExecutorService) this.delegate).awaitTermination(j, timeUnit);
        }
    }

    public final Future2 submitCallable( Callable callable ) {
        return (Future2) super.submit(callable);
    }

    @Override
    public final void close() {
        // The shared common pool is never shut down here.
        if (this.delegate == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = isTerminated();
        if (!isTerminated) {
            shutdown();
            boolean interrupted = false;
            // Waits in one-day slices until terminated. The first interrupt escalates to
            // shutdownNow, and waiting then continues.
            while (!isTerminated) {
                try {
                    isTerminated = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Restores the interrupt status that was swallowed while waiting.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void execute( Runnable runnable ) {
        byte kind = this.kind;
        Executor executor = this.delegate;
        switch (kind) {
            case 0:
                executor.execute(runnable);
                return;
            default:
                ((ExecutorService) executor).execute(runnable);
                return;
        }
    }

    @Override
    public final boolean isShutdown() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return ((ExecutorService) this.delegate).isShutdown();
        }
    }

    @Override
    public final boolean isTerminated() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return ((ExecutorService) this.delegate).isTerminated();
        }
    }

    @Override
    public final RunnableFuture newTaskFor( Runnable runnable, Object obj ) {
        // Executors.callable adapts the runnable so the task yields obj when done.
        return new ChecksumTask(Executors.callable(runnable, obj));
    }

    @Override
    public final void shutdown() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ((ExecutorService) this.delegate).shutdown();
                return;
        }
    }

    @Override
    public final List shutdownNow() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return ((ExecutorService) this.delegate).shutdownNow();
        }
    }

    @Override
    public final Future submit( Runnable runnable, Object obj ) {
        return (Future2) super.submit(runnable, obj);
    }

    @Override
    public final Future submit( Callable callable ) {
        return (Future2) super.submit(callable);
    }

    public WrappedExecutorService( Executor executor ) {
        super();
        this.kind = (byte) 0;
        this.delegate = executor;
    }

    @Override
    public final RunnableFuture newTaskFor( Callable callable ) {
        return new ChecksumTask(callable);
    }

    public WrappedExecutorService( ExecutorService executorService ) {
        super();
        this.kind = (byte) 1;
        // A null delegate fails here with NullPointerException.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override
    public final Future submit( Runnable runnable ) {
        return (Future2) super.submit(runnable);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return super.toString();
            default:
                ExecutorService executorService = (ExecutorService) this.delegate;
                String base = super.toString();
                String obj = String.valueOf(executorService);
                // The result is the inherited string followed by the delegate's string in square
                // brackets.
                return MiscUtils3.appendFour(new StringBuilder(ProtoMethods.sum(String.valueOf(base).length(), 1, obj.length(), 1)), base, "[", obj, "]");
        }
    }
}
