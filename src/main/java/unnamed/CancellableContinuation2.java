/*
 * Continuation whose context is a Callback2, adding cancellation with a cause, an active check, a
 * plain resume, and tryResume and completeResume, which take a value and a Function3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

public interface CancellableContinuation2 extends Continuation {
    @Override
    Callback2 getContext();

    boolean cancel(Throwable th);

    boolean isActive();

    KeyFormat tryResume(Object obj, Function3 triFunction);

    void completeResume(Object obj, Function3 triFunction);

    void resume(Object obj);
}
