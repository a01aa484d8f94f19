/*
 * Immutable value holding a packed colour, a mean luma and a model number. Its equality, hash and
 * text also include a strength fixed at 1.0.
 */
package unnamed;

public final class ColoringRequest {
    public final long color;
    public final float meanLuma;
    public final Integer originalModel;

    /**
     * equals and hashCode call methods on originalModel directly, so they expect it to be
     * non-null.
     */
    public ColoringRequest(final long color, final float meanLuma, final Integer originalModel) {
        this.color = color;
        this.meanLuma = meanLuma;
        this.originalModel = originalModel;
    }

    /**
     * Equal when the colour bits match, meanLuma matches under Float.compare (NaN equals NaN, 0.0
     * differs from -0.0), and originalModel is equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof ColoringRequest) {
                ColoringRequest other = (ColoringRequest) o;
                long otherColor = other.color;
                // The packed colours are equal as unsigned longs exactly when their bits are.
                if (this.color == otherColor) {
                    // strength is always 1.0
                    if (Float.compare(1.0F, 1.0F) == 0) {
                        if (Float.compare(this.meanLuma, other.meanLuma) == 0) {
                            if (this.originalModel.equals(other.originalModel)) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(color)*31 is fed through FloatHashHelpers.hashFloat, first with the fixed
        // 1.0 and then with meanLuma, each with 31. originalModel's hash is added last.
        return this.originalModel.hashCode() + FloatHashHelpers.hashFloat(this.meanLuma, FloatHashHelpers.hashFloat(1.0F, Long.hashCode(this.color) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ColoringRequest(color=");
        // PackedColor.colorToString renders the colour, and strength is written as a literal.
        String colorText = PackedColor.colorToString(this.color);
        builder.append(colorText);
        builder.append(", strength=1.0, meanLuma=");
        float meanLuma = this.meanLuma;
        builder.append(meanLuma);
        builder.append(", originalModel=");
        Integer model = this.originalModel;
        builder.append(model);
        builder.append(")");
        return builder.toString();
    }
}
