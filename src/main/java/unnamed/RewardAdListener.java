/*
 * Tracker callbacks that turn one ad playback into a single resumption of a waiting continuation.
 * accept resumes it with the entry, while logError and logWarning resume it with a Failure. The
 * field is nulled after each call, so later events resume nothing. onClosed runs at most once per
 * assignment, and only once logEvent has set rewarded, which nothing in this class clears.
 */
package unnamed;

import java.util.Arrays;

public final class RewardAdListener implements Tracker {
    public CancellableContinuation3 continuation;
    public TaskRunnable7 onClosed;
    public boolean rewarded;

    @Override
    public final void reset() {
        if (rewarded) {
            final TaskRunnable7 onClosed = this.onClosed;
            if (onClosed != null) {
                onClosed.invoke();
            }
        }
        this.onClosed = null;
    }

    @Override
    public final void flush() {}

    @Override
    public final void logEvent(final Object... args) {
        rewarded = true;
    }

    @Override
    public final boolean accept(final Disposable2 entry) {
        if (continuation != null) {
            continuation.resumeWith(entry);
        }
        continuation = null;
        return true;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void logError(final Object... args) {
        // Arrays.toString renders the arguments as a bracketed list. For example, ("a", 3) gives
        // "VideoError [a, 3]" as the exception message.
        final String msg = Arrays.toString(args);
        msg.getClass();
        Exception e = new Exception("VideoError ".concat(msg));
        if (continuation != null) {
            continuation.resumeWith(new Failure(e));
        }
        continuation = null;
        if (rewarded) {
            final TaskRunnable7 onClosed = this.onClosed;
            if (onClosed != null) {
                onClosed.invoke();
            }
        }
        this.onClosed = null;
    }

    @Override
    public final void logWarning(final Object... args) {
        final String msg = Arrays.toString(args);
        msg.getClass();
        Exception e = new Exception("RewardAdFailed ".concat(msg));
        if (continuation != null) {
            continuation.resumeWith(new Failure(e));
        }
        continuation = null;
    }
}
