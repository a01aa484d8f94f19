/*
 * Corner size given as a percentage of a packed dimension, checked against [0, 100] at
 * construction, with value equality and hashing by the float.
 */
package unnamed;

public final class CornerSize2 implements CornerSize {

    public final float size;

    public CornerSize2(float size) {
        boolean inRange = false;
        // The field is set before validation, and out-of-range values are passed to
        // ArgumentChecks.fail.
        this.size = size;
        // NaN fails both comparisons and therefore counts as in range.
        if (!(size < 0.0F) && !(size > 100.0F)) {
            inRange = true;
        }

        if (inRange) {
            return;
        } else {
            String message = "The percent should be in the range of [0, 100]";
            ArgumentChecks.fail(message);
        }
    }

    @Override
    public final float convert(long packedSize, DensityConverter density) {
        float dimension = FloatUtils.unpack(packedSize);
        // Example: size 25 on an unpacked dimension of 200 gives 25 / 100 * 200 = 50.
        return size / 100.0F * dimension;
    }

    public final boolean equals(Object other) {
        boolean same = true;
        if (this == other) {
            return true;
        } else {
            if (other instanceof CornerSize2) {
                CornerSize2 otherSize = (CornerSize2) other;
                float ownValue = size;
                float otherValue = otherSize.size;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches Float.hashCode.
                if (Float.compare(ownValue, otherValue) == 0) {
                    same = true;
                } else {
                    same = false;
                }
                if (same) {
                    return true;
                }
            }

            return false;
        }
    }

    public final int hashCode() {
        float value = size;
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        String text = ProtoMethods.format("CornerSize(size = ", "%)", size);
        return text;
    }
}
