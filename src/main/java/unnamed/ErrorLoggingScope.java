/*
 * Coroutine that reports a failure of its own job through handleCoroutineException with its
 * context, and returns true so the exception counts as handled.
 */
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorLoggingScope extends AbstractCoroutine {
    @Override
    public final boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    public ErrorLoggingScope(CoroutineContext context, boolean active) {
        super(context, true, active);
    }
}
