/*
 * Singleton function reference to DatabaseUtils.lockWithoutOwner with arity 2: invoke casts the
 * first argument to ResourceLock2 and the second to a Continuation and returns whatever acquire
 * returns, so the reference can be passed wherever a two-argument function is expected.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function2;

public final class LockWithoutOwnerRef extends FunctionBase implements Function2 {
    public static final LockWithoutOwnerRef INSTANCE = new LockWithoutOwnerRef(2, DatabaseUtils.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    @Override // unnamed.Function2
    public final Object invoke(Object object, Object object2) {
        return ((ResourceLock2) object).acquire((Continuation) object2);
    }

    public LockWithoutOwnerRef(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }
}
