/*
 * Holds one channel operation outcome and gives static helpers that read a raw result object,
 * where ClosedToken instances mark a failed result and Closed instances may carry a cause. Each
 * helper takes the raw object, not a ChannelResult, so callers can use them on the unwrapped
 * value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult {
    /**
     * Shared marker instance; valueOrNull turns any ClosedToken, this one included, into null.
     */
    public static final ClosedToken closedToken = new ClosedToken();
    public final Object value;

    public ChannelResult(Object value) {
        this.value = value;
    }

    /**
     * Only a Closed object yields a cause; ordinary values, null and other ClosedToken objects all
     * give null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        Closed closed = obj instanceof Closed ? (Closed) obj : null;
        if (closed != null) {
            return closed.cause;
        }
        return null;
    }

    public static final Object valueOrNull(Object obj) {
        if (obj instanceof ClosedToken) {
            return null;
        }
        return obj;
    }

    /**
     * Ordinary values return quietly. A Closed with a cause rethrows that cause unchanged through
     * sneakyThrow, and any other ClosedToken only logs a warning.
     */
    public static final void getOrThrow(Object obj) {
        try {
            if (obj instanceof ClosedToken) {
                if (obj instanceof Closed) {
                    Throwable th = ((Closed) obj).cause;
                    if (th == null) {
                        LogUtils.warn("Trying to call 'getOrThrow' on a channel closed without a cause");
                        return;
                    } else {
                        throw th;
                    }
                }
                LogUtils.warn("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing use only the wrapped value, so two wrappers of null are equal and
        // both hash to 0.
        return (obj instanceof ChannelResult) && Intrinsics.areEqual(this.value, ((ChannelResult) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Closed) {
            return ((Closed) obj).toString();
        }
        return "Value(" + this.value + ")";
    }

    /**
     * The cast to T is erased at runtime, so checked throwables pass through undeclared; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
