/*
 * A record holding a timestamp for a snapshot id. withValue and obtainNext create a new record
 * with the same timestamp, and obtainNext tags it with the current SnapshotClock id. attachTo
 * copies the timestamp from another record, which must be a non-null TimestampedValue, or else
 * getClass or the cast throws.
 */
package unnamed;

public final class TimestampedValue extends PooledTask {
    public long timestamp;

    public TimestampedValue(long snapshotId, long timestamp) {
        super(snapshotId);
        this.timestamp = timestamp;
    }

    @Override
    public final void attachTo(PooledTask stateRecord) {
        stateRecord.getClass();
        this.timestamp = ((TimestampedValue) stateRecord).timestamp;
    }

    @Override
    public final PooledTask obtainNext() {
        return withValue(SnapshotClock.current().id());
    }

    @Override
    public final PooledTask withValue(long snapshotId) {
        return new TimestampedValue(snapshotId, this.timestamp);
    }
}
