/*
 * Key compared by timestamp and code only; label plays no part in equals or hashCode.
 */
package unnamed;

public final class TimedKey {

    public final long timestamp;
    public final String label;
    public final int code;

    public TimedKey(int code, long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TimedKey)) {
            return false;
        }
        TimedKey other = (TimedKey) o;
        return this.timestamp == other.timestamp && this.code == other.code;
    }

    @Override
    public final int hashCode() {
        // Keeps only the low 32 bits of timestamp, so equal keys hash alike; for example,
        // timestamp 4294967301 hashes to 5.
        return (int) this.timestamp;
    }
}
