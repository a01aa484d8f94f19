/*
 * Wraps a byte and treats it as 0..255 for ordering and printing, while equality and hashing use
 * the raw signed byte.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/// Helper for dealing with unsigned byte values
public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        super();
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        UnsignedByte that = (UnsignedByte) other;
        byte otherValue = that.value;
        // Masking with 255 drops the sign extension, so byte -1 compares as 255 and sorts above
        // 127.
        int unsigned = this.value & 255;
        return Intrinsics.compare(unsigned, otherValue & 255);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedByte) {
            byte otherValue = ((UnsignedByte) other).value;
            // Comparing raw bytes agrees with compareTo, since equal bytes also have equal masked
            // values.
            return this.value == otherValue;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Prints the masked value; for example, byte -128 prints as 128.
        int unsigned = this.value & 255;
        return String.valueOf(unsigned);
    }
}
