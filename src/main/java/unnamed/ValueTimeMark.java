/*
 * Wraps a long reading and derives elapsed time and ordering from it. elapsedSince and
 * differenceBetween first test whether a reading is an extreme value, since (1 | (j - 1)) equals
 * Long.MAX_VALUE only for Long.MAX_VALUE and for Long.MIN_VALUE, where j - 1 wraps round. Those
 * readings take separate paths. equals and hashCode use the raw reading only.
 */
package unnamed;

public final class ValueTimeMark implements LongProvider, Comparable {
    public final long reading;

    public ValueTimeMark(long j) {
        this.reading = j;
    }

    public static long elapsedSince(long j) {
        // The current time is taken from TimeSourceUtil before the extreme-value test.
        long now = TimeSourceUtil.now();
        if ((1 | (j - 1)) == Long.MAX_VALUE) {
            return pn4.l(eel.h(j));
        }
        return eel.k(now, j);
    }

    public static final long differenceBetween(long j, long j2) {
        int i = TimeSourceUtil.unit;
        if ((1 | (j2 - 1)) == Long.MAX_VALUE) {
            // Two equal extreme readings give a difference of 0.
            if (j == j2) {
                mul companion = pn4.b;
                return 0L;
            }
            return pn4.l(eel.h(j2));
        }
        // This test is reached only when j2 is an ordinary reading.
        if ((1 | (j - 1)) == Long.MAX_VALUE) {
            return eel.h(j);
        }
        return eel.k(j, j2);
    }

    @Override // unnamed.LongProvider
    public final long getValue() {
        return elapsedSince(this.reading);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ValueTimeMark valueTimeMark = (ValueTimeMark) obj;
        valueTimeMark.getClass();
        // The ordering comes from differenceBetween of the two readings compared with 0. A null
        // argument throws at getClass.
        return pn4.c(differenceBetween(this.reading, valueTimeMark.reading), 0L);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ValueTimeMark) {
            return this.reading == ((ValueTimeMark) obj).reading;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
