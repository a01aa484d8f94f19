/*
 * Wraps a CancellationException as a Throwable cause and offers two shared instances that are
 * built when the class loads.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelCause {
    public static CancelCause CANCELLED;
    public static CancelCause CANCELLED_ALT;
    public final Throwable cause;

    static {
        // When CancelConfig.useNullCause is true both shared instances stay null; otherwise each
        // wraps a null cause, so they differ only by identity.
        if (CancelConfig.useNullCause != true) {
            CancelCause.CANCELLED = new CancelCause(null);
            CancelCause.CANCELLED_ALT = new CancelCause(null);
        } else {
            CancelCause.CANCELLED = null;
            CancelCause.CANCELLED_ALT = null;
        }
    }

    public CancelCause(CancellationException cause) {
        super();
        this.cause = ((Throwable) cause);
    }
}
