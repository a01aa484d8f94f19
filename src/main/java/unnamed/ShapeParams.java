/*
 * Immutable holder of five floats with value-based equality and hashing.
 */
package unnamed;

public final class ShapeParams {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;
    public final float fifth;

    public ShapeParams(float first, float second, float third, float fourth, float skipped, float fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof ShapeParams)) return false;

        ShapeParams otherItem = (ShapeParams) other;
        // Each field is compared with DimensionValue.b, and all five must pass.
        if (!(DimensionValue.b(this.first, otherItem.first)
                && DimensionValue.b(second, otherItem.second)
                && DimensionValue.b(third, otherItem.third)
                && DimensionValue.b(fourth, otherItem.fourth)
                && DimensionValue.b(fifth, otherItem.fifth))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is folded from first to fifth. Float.hashCode(first) times 31 seeds
        // HashCombiner.d for second, third and fourth, and Float.hashCode(fifth) is added at the
        // end.
        return Float.hashCode(fifth) + HashCombiner.d(fourth,
                HashCombiner.d(third,
                        HashCombiner.d(second,
                                Float.hashCode(first) * 31, 31), 31), 31);
    }
}
