package unnamed;

/**
 * A size packed in one long: width in the high 32 bits, height in the low 32 bits.
 */
public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
