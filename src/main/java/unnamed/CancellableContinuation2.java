package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation that can also be cancelled with a cause and checked for activity.
 */
public interface CancellableContinuation2 extends Continuation {
    @Override
    Callback2 getContext();

    boolean cancel(Throwable th);

    boolean isActive();

    KeyFormat tryResume(Object obj, TriFunction triFunction);

    void completeResume(Object obj, TriFunction triFunction);

    void resume(Object obj);
}
