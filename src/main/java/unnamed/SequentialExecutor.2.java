package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor ensuring that all Runnables submitted are executed in order, using the provided
 * Executor, and sequentially such that no two will ever be running at the same time.
 * <p>
 * <p>Tasks submitted to {@link #execute(Runnable)} are executed in FIFO order.
 */
public final class SequentialExecutor implements Executor {
  public static final ClassLogger LOGGER = new ClassLogger(SequentialExecutor.class, (byte) 1);

  public final Executor delegate;
  public final WorkerRunnable workerRunnable;

  /**
   * queue also serves as the lock guarding state and runCount.
   */
  public final ArrayDeque queue = new ArrayDeque<>();
  public byte state = 1;
  public long runCount = 0;

  public SequentialExecutor(ExecutorService delegate) {
    workerRunnable = new WorkerRunnable(this);
    this.delegate = Objects.requireNonNull(delegate);

  }

  /**
   * Adds the {@code task} to the queue to be executed and ensures that a worker is scheduled. This
   * method may schedule a new worker.
   */
  @Override
  public final void execute(final Runnable task) {
    Objects.requireNonNull(task);
    final QueuedRunnable submittedTask;
    final long oldRunCount;
    synchronized (queue) {
      // A worker is already scheduled or running; it will pick up the task from the queue.
      if (state == 4 ||
              state == 3) {
        queue.add(task);
        return;
      }
      // Snapshot of runCount, compared below to see whether it advanced while the worker was
      // handed to delegate.
      oldRunCount = runCount;
      queue.add(submittedTask = new QueuedRunnable(this, task));

      state = 2;
    }
    boolean retrySchedule = true;
    try {
      delegate.execute(workerRunnable);
    } catch (Error | RuntimeException t) {
      synchronized (queue) {
        // The task is withdrawn only if it is still queued in state 1 or 2. A
        // RejectedExecutionException is swallowed only when that withdrawal fails; every other
        // case rethrows.
        retrySchedule =
                ((state == 1) || (state == 2)) && queue.removeLastOccurrence(submittedTask);
      }
      if (t instanceof RejectedExecutionException && !retrySchedule) {
        return;
      }
      throw t;
    }

    if (state == 2) {
      synchronized (queue) {
        // Moves to state 3 only if neither runCount nor state changed meanwhile, so an update made
        // under the lock is not overwritten.
        if (runCount == oldRunCount && state == 2) {
          state = 3;
        }
      }
    }
  }

  @Override
  public final String toString() {
    int id = System.identityHashCode(this);
    return "SequentialExecutor@" + id + "{" + String.valueOf(delegate) + "}";
  }
}
