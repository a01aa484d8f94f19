/*
 * Immutable set of left, top, right and bottom outsets that are all zero, shared through the
 * single ZERO constant.
 */
package unnamed;

public final class LayerOutsets {
    static {
        LayerOutsets zero = new LayerOutsets();
        // Validates the four zero outsets as non-negative when the class loads, reporting through
        // Checks.fail otherwise, before ZERO is published.
        int bleed0 = DimensionValue.compare(0.0F, 0.0F);
        if (
				bleed0 < 0 ||
		        DimensionValue.compare(0.0F, 0.0F) < 0 ||
		        DimensionValue.compare(0.0F, 0.0F) < 0 ||
		        DimensionValue.compare(0.0F, 0.0F) < 0
		) {
	        String chars = "Layer outsets must be non-negative";
	        Checks.fail(chars);
		}
        ZERO = zero;
    }

    public static final LayerOutsets ZERO;

    public final boolean equals(Object c) {
        if (this == c) {
			return true;
		}

        // Any other LayerOutsets equals this one as long as the four zero comparisons hold, since
        // no fields differ.
        if (!(
	        c instanceof LayerOutsets &&
	        DimensionValue.equalTo(0.0F, 0.0F) &&
	        DimensionValue.equalTo(0.0F, 0.0F) &&
	        DimensionValue.equalTo(0.0F, 0.0F) &&
	        DimensionValue.equalTo(0.0F, 0.0F)
	    )) {
			return false;
		}

        return true;
    }

    public final int hashCode() {
        int bleed0 = Float.hashCode(0.0F);
        // Folds the four outset hashes with multiplier 31, starting from the left value times 31.
        int ring = HashCombiner.combine(
	        0.0F, bleed0 * 31, 31
	    );
		ring = HashCombiner.combine(
			0.0F, ring, 31
		);
        return Float.hashCode(0.0F) + ring;
    }

    public final String toString() {
		String start = "LayerOutsets(left=";
        String tf = DimensionValue.format(0.0F);
        String fIn = DimensionValue.format(0.0F);
        String extra = DimensionValue.format(0.0F);
        String last = DimensionValue.format(0.0F);
        StringBuilder bi = CircleSolver.startBuilder(start, tf, ", top=", fIn, ", right=");
        return MiscUtils3.appendFour(bi, extra, ", bottom=", last, ")");
    }
}
