/*
 * Value type for a window width class stored as a byte; toString names 0, 1 and 2 Compact, Medium
 * and Expanded. Equality and hashing use the byte, while ordering compares the breakpoints that
 * ByteUtils2.breakpoint gives for each value. DefaultSizeClasses holds all three, and
 * AllSizeClassList lists them from Expanded down to Compact.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class WindowWidthSizeClass implements Comparable {
    public static final Set DefaultSizeClasses = ArrayUtils.toSet(new WindowWidthSizeClass[]{new WindowWidthSizeClass(0), new WindowWidthSizeClass(1), new WindowWidthSizeClass(2)});
    public static final List AllSizeClassList = CollectionUtils.listOf(new WindowWidthSizeClass[]{new WindowWidthSizeClass(2), new WindowWidthSizeClass(1), new WindowWidthSizeClass(0)});
    public final byte value;

    static {
        IterableConversions.toSet((Iterable) AllSizeClassList);
    }

    /**
     * The int is narrowed to a byte, so for example 256 becomes 0 and equals Compact.
     */
    public WindowWidthSizeClass(int i) {
        this.value = (byte) i;
    }

    @Override
    public final int compareTo(Object obj) {
        byte b = ((WindowWidthSizeClass) obj).value;
        // Two classes compare by breakpoint, not by raw byte, so the order follows whatever
        // breakpoint returns.
        return DimensionValue.compare(ByteUtils2.breakpoint(this.value), ByteUtils2.breakpoint(b));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WindowWidthSizeClass) {
            byte b = ((WindowWidthSizeClass) obj).value;
            if (this.value == b) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        byte b = this.value;
        // Any other byte prints as WindowWidthSizeClass. followed by an empty name.
        String str = b == 0 ? "Compact" : b == 1 ? "Medium" : b == 2 ? "Expanded" : "";
        return "WindowWidthSizeClass." + str;
    }
}
