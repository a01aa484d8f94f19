/*
 * Carries a Throwable in a final field so a failure can be passed on as a value.
 */
package unnamed;

public final class FailureWrapper {
    public final Throwable exception;

    public FailureWrapper(Throwable th) {
        this.exception = th;
    }
}
