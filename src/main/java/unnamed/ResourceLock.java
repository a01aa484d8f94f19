package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * GL plumbing (the lock LutFilter holds while it
 * changes its textures): a reentrant lock. Members are the ones the app calls.
 */
public final class ResourceLock {
    private final ReentrantLock lock = new ReentrantLock();

    public void acquire() {
        lock.lock();
    }

    public void release() {
        lock.unlock();
    }
}
