/*
 * Exception handler built on ErrorHandlerBase from the given ErrorKey; it also stores a mode byte
 * that none of its methods read.
 */
package unnamed;

public final class CoroutineErrorHandler extends ErrorHandlerBase implements ExceptionHandlerCallback {
    public final byte mode;

    public CoroutineErrorHandler(ErrorKey errorKey, byte b) {
        super(errorKey);
        this.mode = b;
    }

    private final void handleException$reportFailure(Callback2 context, Throwable th) {
    }

    private final void handleException$reportUnhandled(Callback2 context, Throwable th) {
    }

    @Override // unnamed.ExceptionHandlerCallback
    public final void handleException(Callback2 p0, Throwable p1) {
        // Exceptions are ignored in every mode.
    }
}
