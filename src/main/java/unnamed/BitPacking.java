/*
 * Math.min(0, 1023) is 0, so MASK has only the low 50 bits set.
 */
package unnamed;

public abstract class BitPacking {
    public static final int VERSION;
    public static final long MASK;

    static {
        VERSION = 0;
        MASK = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
    }
}
