/*
 * Stores a tone curve setting: which curve is active, four point lists for RGB, red, green and
 * blue, and a selected point index for each. copy$default builds a new instance from an existing
 * one, taking the curve lists as they are and picking each integer from either the source or the
 * arguments by mask bits. isDefault reports whether all four curves are the identity pair of
 * points, and equals, hashCode and toString cover all nine fields.
 */
package unnamed;

public final class ToneCurveParameter {
    public final int activeCurveType;
    public final java.util.List blueCurve;
    public final int blueSelectedPointIndex;
    public final java.util.List greenCurve;
    public final int greenSelectedPointIndex;
    public final java.util.List redCurve;
    public final int redSelectedPointIndex;
    public final java.util.List rgbCurve;
    public final int rgbSelectedPointIndex;

    /**
     * The lists are stored by reference, so a caller that later mutates a passed list also changes
     * this object's curves and its hash.
     */
    public ToneCurveParameter(int activeCurveType, java.util.List rgb, java.util.List red, java.util.List green, java.util.List blue, int rgbSelectedPointIndex, int redSelectedPointIndex, int greenSelectedPointIndex, int blueSelectedPointIndex) {
        this.activeCurveType = activeCurveType;
        this.rgbCurve = rgb;
        this.redCurve = red;
        this.greenCurve = green;
        this.blueCurve = blue;
        this.rgbSelectedPointIndex = rgbSelectedPointIndex;
        this.redSelectedPointIndex = redSelectedPointIndex;
        this.greenSelectedPointIndex = greenSelectedPointIndex;
        this.blueSelectedPointIndex = blueSelectedPointIndex;
    }

    // A bit set in mask keeps the value of toneCurveParameter instead of the passed one.
    public static ToneCurveParameter copy$default(ToneCurveParameter toneCurveParameter, int activeCurveType, int rgbSelectedPointIndex, int redSelectedPointIndex, int greenSelectedPointIndex, int blueSelectedPointIndex, int mask) {
        // Bit 1 covers activeCurveType, and bits 32, 64, 128 and 256 cover the rgb, red, green and
        // blue indices. For mask 33 the result keeps activeCurveType and rgbSelectedPointIndex and
        // takes the passed red, green and blue indices; mask 0 takes every passed integer.
        int newActiveCurveType = (mask & 1) != 0 ? toneCurveParameter.activeCurveType : activeCurveType;
        // No argument replaces a curve, so the copy shares the source's four list objects.
        java.util.List newRgbCurve = toneCurveParameter.rgbCurve;
        java.util.List newRedCurve = toneCurveParameter.redCurve;
        java.util.List newGreenCurve = toneCurveParameter.greenCurve;
        java.util.List newBlueCurve = toneCurveParameter.blueCurve;
        int newRgbSelectedPointIndex = (mask & 32) != 0 ? toneCurveParameter.rgbSelectedPointIndex : rgbSelectedPointIndex;
        int newRedSelectedPointIndex = (mask & 64) != 0 ? toneCurveParameter.redSelectedPointIndex : redSelectedPointIndex;
        int newGreenSelectedPointIndex = (mask & 128) != 0 ? toneCurveParameter.greenSelectedPointIndex : greenSelectedPointIndex;
        return new ToneCurveParameter(newActiveCurveType, newRgbCurve, newRedCurve, newGreenCurve, newBlueCurve, newRgbSelectedPointIndex, newRedSelectedPointIndex, newGreenSelectedPointIndex, (mask & 256) != 0 ? toneCurveParameter.blueSelectedPointIndex : blueSelectedPointIndex);
    }

    public final boolean isDefault() {
        // Stops at the first curve that isn't default, checking rgb, red, green and blue in that
        // order.
        return isDefaultCurve(this.rgbCurve) && isDefaultCurve(this.redCurve) && isDefaultCurve(this.greenCurve) && isDefaultCurve(this.blueCurve);
    }

    // A default curve holds only the two points (0, 0) and (1, 1), each a PackedPoint (two float bit patterns in a long).
    public static boolean isDefaultCurve(java.util.List list) {
        // An empty, one-point or longer list is never default.
        if (list.size() != 2) {
            return false;
        }
        // The expected second value puts the bits of 1.0f in both the high and low word, with the
        // low one masked so no sign extension can reach the high word. Matching is on raw bits, so
        // a point holding -0.0f does not count as zero.
        return ((PackedPoint) list.get(0)).getPacked() == 0L && ((PackedPoint) list.get(1)).getPacked() == ((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
    }

    @Override
    public final int hashCode() {
        // Starts from activeCurveType times 31 and folds in the rgb, red, green and blue list
        // hashes through IntHasher.hashInt with factor 31.
        int result = IntHasher.hashInt(this.blueCurve.hashCode(), IntHasher.hashInt(this.greenCurve.hashCode(), IntHasher.hashInt(this.redCurve.hashCode(), IntHasher.hashInt(this.rgbCurve.hashCode(), Integer.hashCode(this.activeCurveType) * 31, 31), 31), 31), 31);
        result = IntHasher.hashInt(this.rgbSelectedPointIndex, result, 31);
        result = IntHasher.hashInt(this.redSelectedPointIndex, result, 31);
        result = IntHasher.hashInt(this.greenSelectedPointIndex, result, 31);
        // The blue index is added last, without a further multiply.
        return Integer.hashCode(this.blueSelectedPointIndex) + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToneCurveParameter)) {
            return false;
        }
        ToneCurveParameter toneCurveParameter = (ToneCurveParameter) obj;
        // Curves compare with List.equals, element by element, so two separately built lists with
        // equal points match.
        return this.activeCurveType == toneCurveParameter.activeCurveType && this.rgbCurve.equals(toneCurveParameter.rgbCurve) && this.redCurve.equals(toneCurveParameter.redCurve) && this.greenCurve.equals(toneCurveParameter.greenCurve) && this.blueCurve.equals(toneCurveParameter.blueCurve) && this.rgbSelectedPointIndex == toneCurveParameter.rgbSelectedPointIndex && this.redSelectedPointIndex == toneCurveParameter.redSelectedPointIndex && this.greenSelectedPointIndex == toneCurveParameter.greenSelectedPointIndex && this.blueSelectedPointIndex == toneCurveParameter.blueSelectedPointIndex;
    }

    @Override
    public final String toString() {
        StringBuilder builder2 = new StringBuilder("ToneCurveParameter(activeCurveType=");
        builder2.append(this.activeCurveType);
        builder2.append(", rgb=");
        builder2.append(this.rgbCurve);
        builder2.append(", red=");
        builder2.append(this.redCurve);
        builder2.append(", green=");
        builder2.append(this.greenCurve);
        builder2.append(", blue=");
        builder2.append(this.blueCurve);
        builder2.append(", rgbSelectedPointIndex=");
        builder2.append(this.rgbSelectedPointIndex);
        builder2.append(", redSelectedPointIndex=");
        builder2.append(this.redSelectedPointIndex);
        builder2.append(", greenSelectedPointIndex=");
        builder2.append(this.greenSelectedPointIndex);
        builder2.append(", blueSelectedPointIndex=");
        builder2.append(this.blueSelectedPointIndex);
        builder2.append(")");
        return builder2.toString();
    }
}
