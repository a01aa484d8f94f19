package unnamed;

/**
 * Tells a BackgroundExecutorHolder's listeners a state code (its one
 * caller is the view model's one-time preview of a paid item, which sends 2: the editor then shows
 * the compare state and refreshes its lock). Kind 1 is the one made.
 */
public final class PoolTask implements Runnable {
    public final BackgroundExecutorHolder pool;
    public final int state;
    public final byte kind;

    public PoolTask(BackgroundExecutorHolder pool, int state, byte kind) {
        this.pool = pool;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object[] listeners;
        synchronized (pool.primary) {
            listeners = new Object[pool.primary.getSize()];
            for (int i = 0; i < listeners.length; i++) {
                listeners[i] = pool.primary.get(i);
            }
        }
        for (Object listener : listeners) {
            ((IntListener) listener).onStateChanged(state);
        }
    }
}
