/*
 * Base for detectors that register with a shared TaskRunner. Construction raises the runner's
 * pending-task count and submits an init job on the given executor. Close cancels queued work and
 * posts a task action to the runner's scheduler, and it does this once even when called again.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VisionDetector implements Closeable, BaseStateListener {

    public static final TagLogger logger = new TagLogger("MobileVisionBase");

    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final TaskRunner taskManager;
    public final MultiTypeWrapper taskQueue;
    public final Executor executor;


    public VisionDetector(TaskRunner taskManager, Executor executor) {
        this.taskManager = taskManager;
        this.taskQueue = new MultiTypeWrapper((byte)7);
        this.executor = executor;
        taskManager.pendingTasks.incrementAndGet();
        taskManager.submit(executor, InitCallable.INSTANCE, ((BufferQueue) taskQueue.value)).addListener(SharedCallbacks.DEFAULT_LISTENER);
    }

    @LifecycleHook(LifecycleEvent.ON_DESTROY)
    @Override
    public synchronized void close() {
        // getAndSet lets only the first close run the shutdown; later calls return at once.
        if (!this.closed.getAndSet(true)) {
            taskQueue.cancelPending();
            TaskRunner taskManager = this.taskManager;
            Executor executor = this.executor;
            // Requires the count raised by the constructor to still be above zero.
            Checks.requireValid(taskManager.pendingTasks.get() > 0);
            CompletionSource source = new CompletionSource();
            TaskAction task = new TaskAction(taskManager, source, (byte)25);
            taskManager.scheduler.post(task, executor);
        }
    }
}
