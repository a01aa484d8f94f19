/*
 * A reusable, stateless continuation that ignores every result it is resumed with and always
 * reports the default coroutine context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmptyContinuation implements Continuation{
    public static final EmptyContinuation instance = new EmptyContinuation();


    @Override
    public final void resumeWith(Object obj) {
    }

    @Override
    public Callback2 getContext() {
        return DefaultCoroutineContext.INSTANCE;
    }
}
