package unnamed;

/**
 * Lock with a suspending acquire, a non-blocking tryLock and release by owner.
 */
public interface ResourceLock2 {
    Object acquire(Continuation2 continuation);

    boolean isLocked();

    void release(Object owner);

    boolean tryLock();
}
