/*
 * Wraps a TimeoutPolicy and cuts off its retries at a non-negative timeout; a negative value fails
 * the constructor's requireTrueMessage check.
 */
package unnamed;

public final class TimeoutDecorator implements TimeoutPolicy {
    public final TimeoutPolicy delegate;
    public final long timeoutNanos;

    public TimeoutDecorator(long timeoutNanos, TimeoutPolicy timeoutPolicy) {
        boolean z = true;
        if (timeoutNanos < 0) {
            z = false;
        }
        AutoPageUi.requireTrueMessage(z, "Timeout must be non-negative.");
        this.timeoutNanos = timeoutNanos;
        this.delegate = timeoutPolicy;
    }

    @Override
    public final long getTimeoutMillis() {
        return this.timeoutNanos;
    }

    @Override
    public final RetryPolicy createRequest(TimeoutRequest timeoutRequest) {
        RetryPolicy createRequest = this.delegate.createRequest(timeoutRequest);
        long j = this.timeoutNanos;
        // Zero disables the cap. Otherwise NO_RETRY replaces the delegate's result once elapsed
        // reaches the timeout minus its delay: timeout 1000 and delay 300 stop at elapsed 700, not
        // at 699.
        return j > 0 && timeoutRequest.elapsed >= j - createRequest.delayMillis ? RetryPolicy.NO_RETRY : createRequest;
    }
}
