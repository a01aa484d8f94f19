/*
 * An immutable record of a named, timestamped integer code with an expiry time; getValue returns
 * the code, boxed once at construction.
 */
package unnamed;

public class TimedEntry {
    public final int code;
    public final long expiresAt;
    public final String name;
    public final long timestamp;
    public final Integer value;

    public TimedEntry(String name, long timestamp, int code, long expiresAt) {
        this.name = name;
        this.timestamp = timestamp;
        this.code = code;
        this.expiresAt = expiresAt;
        this.value = Integer.valueOf(code);
    }

    public Object getValue() {
        return this.value;
    }
}
