package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class CopyableIntNode extends PooledTask {
    public int level;

    public CopyableIntNode(long stamp, int level) {
        super(stamp);
        this.level = level;
    }

    @Override // unnamed.PooledTask
    public final void attachTo(PooledTask pooledTask) {
        this.level = ((CopyableIntNode) pooledTask).level;
    }

    @Override // unnamed.PooledTask
    public final PooledTask obtainNext() {
        // The new node is stamped with the current snapshot's id and keeps this level.
        return withValue(Snapshot.Companion.getCurrent().getSnapshotId());
    }

    @Override // unnamed.PooledTask
    public final PooledTask withValue(long stamp) {
        return new CopyableIntNode(stamp, this.level);
    }
}
