/*
 * Result state that holds the throwable behind a failure and shows its message in toString.
 */
package unnamed;

public final class FailureState extends ResultState {
    public final Throwable cause;

    public FailureState(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
