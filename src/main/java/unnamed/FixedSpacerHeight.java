/*
 * A SpacerSize with one fixed height. Equality goes through DimensionValue.areEqual and the text
 * form through DimensionValue.toText.
 */
package unnamed;

public final class FixedSpacerHeight extends SpacerSize {
    public final float height;

    public FixedSpacerHeight(float height) {
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedSpacerHeight)) {
            return false;
        }
        FixedSpacerHeight otherSpec = (FixedSpacerHeight) other;
        return DimensionValue.areEqual(this.height, otherSpec.height);
    }

    @Override
    public int hashCode() {
        // Hashes the raw float value of the height.
        return Float.hashCode(this.height);
    }

    @Override
    public String toString() {
        return TextConcat.concat("FixedSpacerHeight(height=", DimensionValue.toText(this.height), ")");
    }
}
