/*
 * Connection plan for an attempt that has already failed: both channel getters return the same
 * ConnectResult wrapping the throwable, isReady is false, and the retry, source and cancel calls
 * throw IllegalStateException.
 */
package unnamed;

public final class FailedResponse implements ConnectionPlan {
    public final ConnectResult error;

    public FailedResponse(Throwable th) {
        this.error = new ConnectResult(this, th, 2);
    }

    @Override
    public final ConnectResult getInputChannel() {
        return this.error;
    }

    @Override
    public final ConnectResult getOutputChannel() {
        return this.error;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final ConnectionPlan getParent() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final Exchange getSource() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }
}
