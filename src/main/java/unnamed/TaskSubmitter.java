/*
 * Schedules blob work and resets on the given executor: each scheduling method builds a task
 * carrying this submitter, submits it through TaskFactory.submitAsync, tags the returned future
 * with the logger under a fixed per-method code, and returns it. isEnabled answers true without
 * using the executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class TaskSubmitter implements BlobTaskService {
    public final BlobStore store;
    public final ExecutorService executor;
    public final TaskLogger logger;

    public TaskSubmitter(
            BlobStore store, ExecutorService executor, TaskLogger logger) {
        this.store = store;
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public AsyncResult scheduleWithBlobs(
            RequestInfo request, byte[] arg, byte[] rest) {
        FutureTaskResult task =
                TaskFactory.submitAsync(
                        executor, new BlobsTask(this, request, arg, rest));
        // Tagging happens after submission, so the task may already be running when it is logged.
        logger.tag(15321, task);
        return task;
    }

    @Override
    public AsyncResult scheduleWithBlob(
            RequestInfo request, byte[] arg) {
        FutureTaskResult task =
                TaskFactory.submitAsync(
                        executor, new BlobTask(this, request, arg));
        logger.tag(15305, task);
        return task;
    }

    @Override
    public FutureResult isEnabled() {
        return TaskFactory.ofNullable(true);
    }

    @Override
    public FutureTaskResult scheduleReset() {
        FutureTaskResult task =
                TaskFactory.submitAsync(executor, new ResetTask(this));
        logger.tag(15302, task);
        return task;
    }
}
