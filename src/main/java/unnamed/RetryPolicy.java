/*
 * Immutable retry settings: whether to retry, a delay in milliseconds, and whether to complete
 * without failure. Three shared instances are exposed: NO_RETRY (0 ms, no retry), DEFAULT_RETRY
 * (500 ms, retry) and COMPLETE_WITHOUT_FAILURE.
 */
package unnamed;

public final class RetryPolicy {
    public static final RetryPolicy DEFAULT_RETRY;
    public static final RetryPolicy NO_RETRY;
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE = new RetryPolicy(0, false, true);
    public final boolean shouldRetry;
    public final short delayMillis;
    public final boolean completeWithoutFailure;

    static {
        RetryPolicy retryPolicy = new RetryPolicy(0, false, false);
        NO_RETRY = retryPolicy;
        RetryPolicy retryPolicy2 = new RetryPolicy(500, true, false);
        DEFAULT_RETRY = retryPolicy2;
        RetryPolicy retryPolicy3 = new RetryPolicy(100, true, false);
    }

    public RetryPolicy(long j, boolean z, boolean z2) {
        this.shouldRetry = z;
        // Narrowed to a short, so delays above 32767 ms wrap around; the shared values 0, 100 and
        // 500 fit.
        this.delayMillis = (short) j;
        // Setting completeWithoutFailure together with shouldRetry fails this precondition with
        // IllegalArgumentException, so COMPLETE_WITHOUT_FAILURE must keep shouldRetry false.
        if (z2) {
            androidx.core.util.Preconditions.checkArgument(!z, "shouldRetry must be false when completeWithoutFailure is set to true");
        }
        this.completeWithoutFailure = z2;
    }
}
