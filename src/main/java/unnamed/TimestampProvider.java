/*
 * Singleton whose static factory returns a new Time holding the current wall-clock millisecond on
 * each call.
 */
package unnamed;

public final class TimestampProvider {
    public static final TimestampProvider INSTANCE = new TimestampProvider();

    public static Time createTimestamp() {
        return new Time(System.currentTimeMillis());
    }
}
