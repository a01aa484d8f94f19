/*
 * Callable reference to StickerUi.lockWithoutOwner with arity 2: invoke takes the lock and a
 * Continuation and calls acquire on the lock.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class LockWithoutOwnerFunction extends FunctionBase implements Function2 {
    public static final LockWithoutOwnerFunction INSTANCE = new LockWithoutOwnerFunction(2,
            StickerUi.class, "lockWithoutOwner",
            "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public LockWithoutOwnerFunction(int arity, Class owner, String name, String desc, int flags) {
        super(arity, owner, name, desc, flags);
    }

    @Override
    public final Object invoke(Object lock, Object continuation) {
        Object result = ((ResourceLock2) lock).acquire((Continuation) continuation);
        // COROUTINE_SUSPENDED is passed back as it is so the caller suspends; any other result
        // means acquire finished at once, and it becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
