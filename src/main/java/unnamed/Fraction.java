/*
 * Pairs a kind byte with two long values. toFraction passes both values to UiUtils.unpackRect only
 * when isSet finds neither of them at its unset marker, and otherwise it returns
 * ReflectionTypes.defaultConfig. The no-argument constructor stores the same two marker values
 * that isSet tests for.
 */
package unnamed;

public final class Fraction {
    public static final byte RANGE = 0;
    public static final byte INT = 2;
    public static final byte FLOAT = 3;

    public final byte kind;

    public long numerator;
    public long denominator;

    public ImageSpanAlignment toFraction() {
        if (isSet()) return UiUtils.unpackRect(numerator, denominator);
        else return ReflectionTypes.defaultConfig;
    }

    /** True when neither value still holds its unset marker. */
    public boolean isSet() {
        return !PositionValue.isUnspecified(numerator, -9223372034707292160L) && !DelayState.isUnset(denominator, -1L);
    }

    public Fraction() {
        this.kind = RANGE;
        numerator = -9223372034707292160L;
        denominator = -1L;
    }

    /**
     * Both values start at Long.MIN_VALUE + 1, which differs from the markers that isSet compares
     * against.
     */
    public Fraction(byte k) {
        kind = k;
        numerator = -9223372036854775807L;
        denominator = -9223372036854775807L;
    }

    public Fraction(int k, long val, long dfl) {
        kind = INT;
        numerator = val;
        denominator = dfl;
    }

    public Fraction(byte k, long val, long dfl) {
        kind = k;
        numerator = val;
        denominator = dfl;
    }

    @Override
    public String toString() {
        // Only FLOAT gets a numerator/denominator string, for example 3/4; RANGE, INT and any
        // other kind fall back to Object.toString.
        switch (kind) {
            case FLOAT: {
                return numerator + "/" + denominator;
            }

            default: return super.toString();
        }
    }

}
