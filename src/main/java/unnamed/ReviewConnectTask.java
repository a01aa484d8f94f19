/*
 * Task that, under the manager's lock, records a review task as pending and attaches a completion
 * listener to it. It then counts the connection attempt and notifies the manager with the review
 * info.
 */
package unnamed;

public final class ReviewConnectTask extends ErrorReportingTask {
    public final TaskSource3 reviewTask;
    public final com.google.android.play.core.review.b reviewInfo;
    public final ReviewManagerImpl manager;

    public ReviewConnectTask(ReviewManagerImpl reviewManager, TaskSource3 taskSource2, TaskSource3 taskSource3, com.google.android.play.core.review.b reviewInfo) {
        super(taskSource2);
        this.reviewTask = taskSource3;
        this.reviewInfo = reviewInfo;
        this.manager = reviewManager;
    }

    @Override
    public final void execute() {
        synchronized (manager.lock) {
            ReviewManagerImpl manager = this.manager;
            TaskSource3 source = reviewTask;
            manager.pendingTasks.add(source);
            source.source.addCompleteListener(new TimingReport(manager, source, (byte) 23));
            // getAndIncrement returns the old count, so only the first call skips the log line.
            // Notification runs on every call either way.
            if (this.manager.connectCount.getAndIncrement() > 0) {
                this.manager.logger.log("Already connected to the service.");
            }
            ReviewManagerImpl.notifyConnected(this.manager, this.reviewInfo);
        }
    }
}
