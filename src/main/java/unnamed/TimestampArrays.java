/*
 * Holds two long arrays, timestamps and positions, by reference without copying them.
 */
package unnamed;

public final class TimestampArrays {
    public final long[] timestamps;
    public final long[] positions;

    public TimestampArrays(long[] timestamps, long[] positions) {
        this.timestamps = timestamps;
        this.positions = positions;
    }
}
