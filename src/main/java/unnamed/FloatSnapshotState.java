/*
 * Float record tied to a snapshot id. attachTo copies another record's float into this one,
 * withValue clones the float under a given id, and obtainNext clones it under the current
 * snapshot's id.
 */
package unnamed;

public final class FloatSnapshotState extends PooledTask {
    public float floatValue;

    public FloatSnapshotState(long j, float f) {
        super(j);
        this.floatValue = f;
    }

    @Override // unnamed.PooledTask
    public final void attachTo(PooledTask pooledTask) {
        pooledTask.getClass();
        this.floatValue = ((FloatSnapshotState) pooledTask).floatValue;
    }

    @Override // unnamed.PooledTask
    public final PooledTask obtainNext() {
        return withValue(SnapshotHolder.current().getId());
    }

    @Override // unnamed.PooledTask
    public final PooledTask withValue(long j) {
        return new FloatSnapshotState(j, this.floatValue);
    }
}
