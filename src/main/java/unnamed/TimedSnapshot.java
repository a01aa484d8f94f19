/*
 * Pooled record pairing an id with a nob value and a mode. assign copies both from another record
 * under the shared ComposeViewUtils lock. newObject and withId create records with the same src,
 * using the current snapshot id or a given id.
 */
package unnamed;

public final class TimedSnapshot extends PooledTask {
    public int mode;
    public nob src;

    public TimedSnapshot(long j, nob persistentMap) {
        super(j);
        this.src = persistentMap;
    }

    @Override // unnamed.PooledTask
    public final void assign(PooledTask pooledTask) {
        // getClass throws NullPointerException on a null argument before the cast.
        pooledTask.getClass();
        TimedSnapshot timedSnapshot = (TimedSnapshot) pooledTask;
        synchronized (ComposeViewUtils.lock) {
            this.src = timedSnapshot.src;
            this.mode = timedSnapshot.mode;
        }
    }

    @Override // unnamed.PooledTask
    public final PooledTask newObject() {
        // New records start with mode 0; only src carries over.
        return new TimedSnapshot(SnapshotClock.current().getId(), this.src);
    }

    @Override // unnamed.PooledTask
    public final PooledTask withId(long j) {
        return new TimedSnapshot(j, this.src);
    }
}
