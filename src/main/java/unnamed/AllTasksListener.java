/*
 * Collects the outcome of a fixed number of tasks and completes one FlowChannel once all of them
 * have reported. Each of the three callbacks takes lock, bumps its own counter and then runs
 * checkCompletion, so the counts and the completion decision are always read together. The channel
 * gets an exception if any task failed, otherwise a cancellation if any task was canceled,
 * otherwise a null result.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class AllTasksListener implements EventSink2, TaskListener, Action {
    public int canceledCount;
    /**
     * Holds only the latest failure, because each onFailure overwrites it; it becomes the cause of
     * the ExecutionException.
     */
    public Exception exception;
    public int failureCount;
    public boolean hasCanceled;
    public final Object lock = new Object();
    public final int totalCount;
    public final FlowChannel taskCompletionSource;
    public int successCount;

    public AllTasksListener(int i, FlowChannel taskCompletionSource) {
        this.totalCount = i;
        this.taskCompletionSource = taskCompletionSource;
    }

    public final void checkCompletion() {
        int i = this.successCount;
        int i2 = this.failureCount;
        int i3 = this.canceledCount;
        int i4 = i + i2 + i3;
        int i5 = this.totalCount;
        // Completes only when the sum equals totalCount exactly; with totalCount 3, two successes
        // and one cancel reach 3 and the canceled branch runs.
        if (i4 == i5) {
            if (this.exception != null) {
                FlowChannel taskCompletionSource = this.taskCompletionSource;
                int i6 = this.failureCount;
                int i7 = this.totalCount;
                int length = String.valueOf(i6).length();
                int length2 = String.valueOf(i7).length();
                // The capacity fits both numbers plus the 8 characters of " out of " and the 24 of
                // " underlying tasks failed"; failureCount 2 with totalCount 10 gives 1 + 8 + 2 +
                // 24 = 35.
                StringBuilder sb = new StringBuilder(length + 8 + length2 + 24);
                String message = MathUtils2.joinCounts(i6, i7, " out of ", " underlying tasks failed", sb);
                taskCompletionSource.setException(new ExecutionException(message, this.exception));
                return;
            }
            if (this.hasCanceled) {
                this.taskCompletionSource.setCanceled();
                return;
            }
            this.taskCompletionSource.setResult(null);
        }
    }

    @Override
    public final void perform() {
        synchronized (this.lock) {
            this.canceledCount++;
            this.hasCanceled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.exception = exc;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }
}
