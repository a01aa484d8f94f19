package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public abstract class PooledTask {

    public long value;
    public PooledTask next;

    public PooledTask(long initialValue) {
        this.value = initialValue;
    }

    /**
     * Each call allocates a new TimedPooledTask and does not set next.
     */
    public PooledTask obtainNext() {
        long time = Snapshot.Companion.getCurrent().getSnapshotId();
        return new TimedPooledTask(time);
    }

    public abstract void attachTo(PooledTask next);

    /**
     * The new node is first stamped with the current snapshot's id, and then its value is
     * overwritten with newValue.
     */
    public PooledTask withValue(long newValue) {
        PooledTask node = obtainNext();
        node.value = newValue;
        return node;
    }
}
