/*
 * Wraps a flash mode number as a byte with value-based equality and hashing, and lists the three
 * modes 0, 1 and 2 in ALL.
 */
package unnamed;

import java.util.List;

public final class FlashMode {
    public static final List ALL;
    public final byte value;

    public FlashMode(int value) {
        // The int is narrowed to a byte, so 256 is stored as 0 and equals FlashMode(0).
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FlashMode) {
            return this.value == ((FlashMode) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "FlashMode(value=" + this.value + ')';
    }

    static {
        FlashMode[] array = new FlashMode[]{
            new FlashMode(0), new FlashMode(1), new FlashMode(2),
        };
        ALL = java.util.Arrays.asList(array);
    }
}
