/*
 * Boxes a long that is read as unsigned, with unsigned ordering and decimal text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An unsigned 64-bit integer type that can represent values from 0 to 2^64-1.
 */
public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    /**
     * Compares raw bits, which give the same result for signed and unsigned values.
     */
    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String toUnsignedString(long value) {
        if (value >= 0) {
            kotlin.text.CharsKt.checkRadix(10);
            return Long.toString(value, 10);
        }

        // Unsigned division by 10
        long quotient = ((value >>> 1) / 10) << 1;
        // E.g. value -1 (2^64 - 1): quotient 1844674407370955160 and remainder 15, corrected to
        // 1844674407370955161 and 5, printed as those digits followed by 5.
        long remainder = value - quotient * 10;
        // The halving estimate can fall short by one, which leaves a remainder from 10 to 19.
        if (remainder >= 10) {
            remainder -= 10;
            quotient++;
        }

        kotlin.text.CharsKt.checkRadix(10);
        String quotientString = Long.toString(quotient, 10);
        kotlin.text.CharsKt.checkRadix(10);
        String remainderString = Long.toString(remainder, 10);
        return quotientString + remainderString;
    }

    public final int compareTo(Object other) {
        long otherUnboxed = ((UnsignedLong) other).value;
        // Flipping the sign bit maps unsigned order onto signed order, so -1 (the largest unsigned
        // value) compares above 1.
        return Intrinsics.compare(value ^ Long.MIN_VALUE, otherUnboxed ^ Long.MIN_VALUE);
    }

    public final boolean equals(Object other) {
        return (other instanceof UnsignedLong) && value == ((UnsignedLong) other).value;
    }

    public final int hashCode() {
        return Long.hashCode(value);
    }

    public final String toString() {
        return toUnsignedString(value);
    }
}
