/*
 * Result value wrapping an IllegalStateException. Equality and hashing delegate to the wrapped
 * exception, so two instances are equal when their errors are equal, and they then hash alike.
 */
package unnamed;

public final class FailureResult2 extends ResultBase {
    public final IllegalStateException error;

    public FailureResult2(IllegalStateException throwable) {
        this.error = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailureResult2) {
                if (this.error.equals(((FailureResult2) obj).error)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
