/*
 * Lock contract with a suspending acquire, a boolean tryLock, an isLocked query and a release that
 * takes an owner.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResourceLock2 {
    Object acquire(Continuation continuation);

    boolean isLocked();

    void release(Object owner);

    boolean tryLock();
}
