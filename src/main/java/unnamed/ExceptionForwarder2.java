/*
 * Exception handler element, keyed by ExceptionHandlerKey, that first reports a throwable and then
 * hands it to the handler found under the same key in the continuation's context. Without such a
 * handler, the throwable is rethrown unchanged through sneakyThrow, whether it is checked or not.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ExceptionForwarder2 extends ContextElement implements ExceptionHandler {
    public final ContextHolder context;
    public final ContinuationHolder continuation;

    public ExceptionForwarder2(ContextHolder contextHolder, ContinuationHolder continuationHolder) {
        super(ExceptionHandlerKey.INSTANCE);
        this.context = contextHolder;
        this.continuation = continuationHolder;
    }

    @Override
    public final void handleException(Callback2 callback2, Throwable th) throws IllegalAccessException, InvocationTargetException {
        try {
            ContinuationHolder continuationHolder = this.continuation;
            // Reporting comes before forwarding, so the error is recorded even if the next handler
            // throws.
            ErrorReporter.report(th, new TaskDispatcher2(this.context, continuationHolder, (byte) 19));
            ExceptionHandler exceptionHandler =
                    (ExceptionHandler) continuationHolder.context.get(ExceptionHandlerKey.INSTANCE);
            if (exceptionHandler == null) {
                throw th;
            }
            exceptionHandler.handleException(callback2, th);
        } catch (Throwable thrown) {
            // Whatever the forwarded handler or the rethrow raised escapes as it is, without a
            // wrapping exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
