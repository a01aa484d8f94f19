/*
 * A value object that wraps the exception of a failed outcome and is compared and hashed by that
 * exception.
 */
package unnamed;

public final class FailedResult implements ExtendedStateHolder {
    public final Exception throwable;

    public FailedResult(Exception throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FailedResult) {
                FailedResult other = (FailedResult) o;
                // throwable is dereferenced here and in hashCode, so a null exception makes both
                // methods throw NullPointerException.
                if (throwable.equals(other.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(throwable=" + throwable + ")";
    }
}
