/*
 * Clamps a value to lie within one of a reference value, with the lower bound floored at 0.
 */
package unnamed;

public final class IntClamper implements ValueClamper {

    @Override
    public final int clamp(int i, int i2) {
        // The bounds are computed as long, so i+1 cannot overflow. Examples: clamp(5, 9) gives 6,
        // clamp(0, -3) gives 0, and clamp(Integer.MAX_VALUE, x) caps the upper bound at MAX_VALUE.
        long value = i;
        long lower = value - 1L;
        long upper = value + 1L;
        return RangeUtils.coerceInInt(i2, (int) (lower < 0L ? 0L : lower), (int) (upper > 2147483647L ? 2147483647L : upper));
    }

    @Override
    public final boolean equals(Object object) {
        // Every IntClamper equals every other, which is why hashCode returns a constant.
        if (object instanceof IntClamper) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
