/*
 * Immutable pair of long values with a shared ZERO instance; equality compares both fields through
 * UnsignedLong.isEqual.
 */
package unnamed;

public final class LongPair
{
    public static final LongPair ZERO;
    public final long first;
    public final long second;

    public LongPair(final long first, final long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LongPair) {
            final LongPair longPair = (LongPair) o;
            return UnsignedLong.isEqual(this.first, longPair.first) && UnsignedLong.isEqual(this.second, longPair.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based mix with first as the high term: for (1, 2) the hash is 1 * 31 + 2 = 33.
        return Long.hashCode(this.second) + Long.hashCode(this.first) * 31;
    }

    static {
        ZERO = new LongPair(0L, 0L);
    }
}
