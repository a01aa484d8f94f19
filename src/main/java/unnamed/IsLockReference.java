/*
 * Singleton Kotlin function reference to LockableItem.isLock: invoke casts its argument to
 * LockableItem and returns that call's result boxed as a Boolean.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

public final class IsLockReference extends FunctionReference implements Function1 {
    public static final IsLockReference INSTANCE;

    static {
        // Arity 1 with no bound receiver, so the item is supplied at each invoke rather than
        // captured.
        INSTANCE = new IsLockReference(1, LockableItem.class, "isLock", "isLock()Z", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        LockableItem item = (LockableItem) p1;
        return Boolean.valueOf(item.isLock());
    }

    public IsLockReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }
}
