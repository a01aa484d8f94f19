/*
 * Failure outcome that wraps an exception, with equality and hash code delegated to that
 * exception.
 */
package unnamed;

public final class FailureResult extends MakeupTaskContext {
    public final Exception error;

    public FailureResult(Exception error) {
        this.error = error;
    }

    @Override
    public final int hashCode() {
        // A null error would make this throw, as would equals on a differing object.
        return this.error.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(this != obj)) {
            return true;
        }
        if (!(obj instanceof FailureResult)) return false;
        return this.error.equals(((FailureResult)obj).error);
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
