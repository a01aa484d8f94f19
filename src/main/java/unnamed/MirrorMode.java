/*
 * Wraps a mode number narrowed to one byte, and compares, hashes and prints by that byte.
 */
package unnamed;

public final class MirrorMode {
    public final byte value;

    public MirrorMode(int value) {
        // The cast keeps only the low eight bits, so 300 becomes 44 and 200 becomes -56; equals
        // and toString see those values.
        this.value = (byte) value;
    }

    public static String toStringImpl(int i) {
        return "MirrorMode(value=" + i + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MirrorMode) || this.value != ((MirrorMode) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }
}
