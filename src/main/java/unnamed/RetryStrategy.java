/*
 * Decides after a task attempt whether to finish or try again. Any result other than
 * RETRIABLE_FAILURE is wrapped into a ready future. A retriable failure schedules attempt
 * retryCount + 1 through the task source after a computed delay.
 */
package unnamed;

public final class RetryStrategy implements RetryPolicy {
    public final TaskSource source;
    public final int retryCount;
    public final long backoffFactor;

    public final String tag;

    public RetryStrategy(TaskSource source, int retryCount, long backoffFactor, String tag) {
        this.source = source;
        this.retryCount = retryCount;
        this.backoffFactor = backoffFactor;
        this.tag = tag;
    }

    @Override
    public final ResultFuture retryOrFinish(Object obj) {
        RetryResult it = (RetryResult) obj;
        if (it != RetryResult.RETRIABLE_FAILURE) {
            return TaskFactory.ofNullable(it);
        }
        long factor = this.backoffFactor;
        TaskSource taskSource = this.source;
        BackoffConfig backoffConfig = (BackoffConfig) taskSource.config;
        // The multiplier times backoffFactor is truncated to a long, so 1.5 × 2000 gives 3000.
        // When retryCount is 1, the initial delay replaces it.
        long delay = (long) (backoffConfig.multiplier * (double) factor);
        if (this.retryCount == 1) {
            delay = backoffConfig.initialDelay;
        }
        return taskSource.schedule(this.retryCount + 1, delay, this.tag);
    }
}
