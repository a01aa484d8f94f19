/*
 * Closes a CloseableScope in two steps: it sets the closed flag while holding the scope's lock,
 * then calls finish() after the lock is released.
 */
package unnamed;

public final class ClosableGuard {
    public final CloseableScope zapper;

    public ClosableGuard(CloseableScope closeableScope) {
        this.zapper = closeableScope;
    }

    public final void release() {
        CloseableScope closeableScope = this.zapper;
        synchronized (closeableScope) {
            closeableScope.closed = true;
        }
        this.zapper.finish();
    }
}
