/*
 * Wraps the cachedFrameRate long of a FrameRateProbe; toBuilder makes a new probe carrying the
 * same value, and equality and hashing use that value alone.
 */
package unnamed;

public class TrackId {
    public final long value;

    public TrackId(FrameRateProbe probe) {
        // A null probe throws NullPointerException here.
        probe.getClass();
        // reading the field makes sure Strings2 is initialized
        String text = Strings2.TEXT;
        this.value = probe.cachedFrameRate;
    }

    public final FrameRateProbe toBuilder() {
        FrameRateProbe probe = new FrameRateProbe(0);
        probe.cachedFrameRate = this.value;
        return probe;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof TrackId) {
            TrackId other = (TrackId)o;
            return this.value == other.value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long value = this.value;
        // Folds the high half into the low half before multiplying. Example: value 4294967297
        // (2^32 + 1) XOR its top half 1 gives 4294967296, whose low 32 bits are 0, so the hash is
        // 0.
        return (int)(value ^ value >>> 32) * 923521;
    }

    static {
        FrameRateProbe probe = new FrameRateProbe();
        new TrackId(probe);
        Strings2.keyFor(0);
        Strings2.keyFor(1);
        Strings2.keyFor(2);
        Strings2.keyFor(3);
        Strings2.keyFor(4);
        Strings2.keyFor(5);
        Strings2.keyFor(6);
        Strings2.keyFor(7);
    }
}
