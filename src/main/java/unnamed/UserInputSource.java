/*
 * Wraps each input action in a resumable block and dispatches it through the repository under the
 * UserInput source. It returns the suspension marker when dispatch suspends and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserInputSource implements InputHandler {

    public final Arrangement2 repository;
    public final EditState store;

    public UserInputSource(Arrangement2 repository) {
        this.repository = repository;
        store = new EditState(repository, (byte) 0);
    }

    @Override
    public final Object handle(InputSource2 source, SuspendAction action, CoroutineStep continuation) {
        // action must be an InputEvent2 and continuation a CoroutineFrame, or the casts throw
        // ClassCastException.
        ResumableLambda block = new ResumableLambda(this, (InputEvent2) action, null);
        CoroutineFrame frame = (CoroutineFrame) continuation;
        Object result = repository.dispatch(InputSource2.UserInput, block, frame);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
