/*
 * Forwards every timeout and deadline query or change to a replaceable delegate Timeout and
 * returns whatever the delegate returns.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class ForwardingTimeout extends Timeout {
    /**
     * Public and not final, so it can be replaced after construction; every method reads it at
     * call time.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout timeout) {
        delegate = timeout;
    }

    @Override
    public final Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public final long timeoutNanos() {
        return delegate.timeoutNanos();
    }

    @Override
    public final Timeout timeout(long timeout) {
        // Returns the delegate's own return value, not this forwarder.
        return this.delegate.timeout(timeout);
    }

    @Override
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }

    @Override
    public final Timeout deadline(long duration) {
        return this.delegate.deadline(duration);
    }
}
