/*
 * BaseRecord subclass that only passes source, timestamp and payload to its parent constructor.
 */
package unnamed;

public final class TimestampedRecord extends BaseRecord {
    public TimestampedRecord(RecordSource source, long timestamp, RecordPayload payload) {
        super(source, timestamp, payload);
    }
}
