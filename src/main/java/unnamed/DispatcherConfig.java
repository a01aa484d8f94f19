/*
 * Builds, once at construction, two executors and a coroutine context from the default coroutine
 * dispatcher. It also creates three helper objects and takes the two painters from the supplied
 * holder.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.Executor;

public final class DispatcherConfig {
    public final Executor mainExecutor;
    public final Executor ioExecutor;
    public final CoroutineContext dispatcher;
    public final SharedHandlerAdapter cacheStore;
    public final TypedDelegate eventBus;
    public final BitmapUtils2 animator;
    public final Consumer2 leftPainter;
    public final Consumer2 rightPainter;

    public DispatcherConfig(PlatformTextHelper painters) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The worker count is the processor count minus one, clamped to 1..4: 8 processors give 4,
        // 3 give 2, and 2 or 1 give 1.
        int workers = Math.max(1, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        // The IO executor runs on a limited-parallelism view of the default dispatcher, so at most
        // that many of its tasks run at the same time.
        this.ioExecutor = LoadingComposables.toExecutor(dispatcher.limitedParallelism(workers));
        this.dispatcher = dispatcher;
        this.mainExecutor = LoadingComposables.toExecutor(this.dispatcher);
        this.cacheStore = new SharedHandlerAdapter((byte) 10);
        this.eventBus = new TypedDelegate((byte) 13);
        // These casts require the holder's primary and secondary to be Consumer2; any other type
        // throws ClassCastException here.
        this.leftPainter = (Consumer2) painters.primary;
        this.rightPainter = (Consumer2) painters.secondary;
        this.animator = new BitmapUtils2((byte) 21);
    }
}
