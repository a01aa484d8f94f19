/*
 * Base command, identified by a string key, that runs execute on a PointGrid as a coroutine step.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class KeyedSuspendAction2 implements Command {
    public String key;

    public KeyedSuspendAction2(String key) {
        this.key = key;
    }

    /**
     * The overridable default does nothing and completes at once with Unit.
     */
    public Object execute(PointGrid target, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        Object execute = execute((PointGrid) obj, continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
