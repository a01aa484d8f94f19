/*
 * Function base whose onChildCancelled returns false for every throwable it receives.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public final class NoopExceptionHandler
extends FunctionBase {
    public NoopExceptionHandler(Continuation continuation, Callback callback) {
        super(continuation, callback);
    }

    @Override
    public final boolean onChildCancelled(Throwable th) {
        return false;
    }
}
