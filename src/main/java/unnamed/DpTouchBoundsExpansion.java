/*
 * Fixed value with start 10, top 40, end 10, bottom 40 and layout-direction awareness true, all
 * written as constants and none stored. Each check compares a constant with itself, so any two
 * instances are equal and share one hash. That hash is built by folding 10, 40, 10 and 40 in turn
 * and then adding Boolean.hashCode(true).
 */
package unnamed;

public final class DpTouchBoundsExpansion {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DpTouchBoundsExpansion)) {
            return false;
        }
        boolean b = DimensionValue.areEqual(10.0f, 10.0f);
        return b && DimensionValue.areEqual(40.0f, 40.0f) && DimensionValue.areEqual(10.0f, 10.0f) && DimensionValue.areEqual(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int d = HashCombiner.combine(40.0f, HashCombiner.combine(10.0f, HashCombiner.combine(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
        hashCode = Boolean.hashCode(true);
        return hashCode + d;
    }

    @Override
    public final String toString() {
        String c = DimensionValue.format(10.0f);
        String c2 = DimensionValue.format(40.0f);
        String c3 = DimensionValue.format(10.0f);
        String c4 = DimensionValue.format(40.0f);
        StringBuilder r = CircleSolver.startBuilder("DpTouchBoundsExpansion(start=", c, ", top=", c2, ", end=");
        return MiscUtils3.finish(r, c3, ", bottom=", c4, ", isLayoutDirectionAware=true)");
    }
}
