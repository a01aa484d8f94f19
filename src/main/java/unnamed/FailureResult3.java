/*
 * Wraps a Throwable as a failure result whose equality, hash and text all come from that error; a
 * null error makes equals and hashCode throw.
 */
package unnamed;

public final class FailureResult3 extends AbstractTask {
    public final Throwable error;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof FailureResult3))
            return false;

        FailureResult3 task = (FailureResult3) other;
        return this.error.equals(task.error);
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + error + ")";
    }

    public FailureResult3(Throwable error) {
        this.error = error;
    }

}
