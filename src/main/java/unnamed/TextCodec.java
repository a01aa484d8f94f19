/*
 * Helpers for Punycode-style encoding. computeStep adapts the bias from a delta, the number of
 * points handled so far and whether this is the first delta. toDigitChar turns a base-36 digit
 * into its ASCII character.
 */
package unnamed;

public abstract class TextCodec {
    public static final Segment EMPTY;

    static {
        Segment segment = Segment.DEFAULT;
        EMPTY = Alignment3.toSegment("");
    }

    /**
     * The first delta is divided by 700, later ones by 2. For example, (5000, 10, false) gives
     * 2500, plus 250 makes 2750. That exceeds 455, so it becomes 78 with k = 36. The result is 78
     * * 36 / 116 = 24, plus 36, which is 60.
     */
    public static int computeStep(int i, int i2, boolean z) {
        int i3 = (z ? i / 700 : i / 2);
        i3 += i3 / i2;
        int i4 = 0;
        while (i3 > 455) {
            i3 /= 35;
            i4 += 36;
        }
        return ((i3 * 36) / (i3 + 38)) + i4;
    }

    /**
     * Digits 0 to 25 become 'a' to 'z' and 26 to 35 become '0' to '9', so 26 + 22 = 48 is '0'. Any
     * larger digit raises an error through PlatformCompat.
     */
    public static int toDigitChar(int i) {
        if (i < 26) {
            return i + 97;
        }
        if (i < 36) {
            return i + 22;
        }
        PlatformCompat.throwIllegalStateWithCode(i, "unexpected digit: ");
        return 0;
    }
}
