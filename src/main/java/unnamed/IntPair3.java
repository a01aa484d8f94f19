/*
 * Two ints packed into one long, with value equality on the packed bits.
 */
package unnamed;

public final class IntPair3 {

    public final long packed;

    public IntPair3(long packed) {
        this.packed = packed;
    }

    public static long pack(int first, int second) {
        // The mask stops a negative second value from sign-extending into the upper half. pack(1,
        // -1) gives 0x00000001FFFFFFFF, and toString reads the halves back as 1 and -1.
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public final boolean equals(Object object) {
        if (object instanceof IntPair3) {
            IntPair3 intPair3 = (IntPair3) object;
            if (this.packed == intPair3.packed) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        long packedValue = this.packed;
        return CircleSolver.buildString((int) (packedValue >> 32), "(", (int) (packedValue & 0xFFFFFFFFL), ", ", ")");
    }
}
