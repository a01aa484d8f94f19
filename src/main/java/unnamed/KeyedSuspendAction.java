/*
 * An abstract Command that carries a mutable String key. execute casts its arguments and forwards
 * them to executeSuspend, which calls a and turns any non-suspended result into Unit. The
 * COROUTINE_SUSPENDED marker is passed through unchanged, so callers can still suspend.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class KeyedSuspendAction implements Command {

    public static final CameraRetryHelper NAME_SERIALIZER = new CameraRetryHelper((byte) 3);
    public String key;

    public KeyedSuspendAction(String key) {
        this.key = key;
    }

    @Override
    public Object execute(Object value, Continuation continuation) {
        // The casts throw ClassCastException unless the value is an ImageLayer2 and the
        // continuation is an ActionContinuation.
        return executeSuspend((ImageLayer2) value, (ActionContinuation) continuation);
    }

    public Object executeSuspend(ImageLayer2 value, ActionContinuation continuation) {
        Object result = a(value, continuation);
        // The marker is returned as it is so that suspension reaches the caller; any other value
        // returned by a is dropped in favour of Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
