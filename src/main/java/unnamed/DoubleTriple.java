/*
 * Immutable value holding three doubles, with equals, hashCode and toString over all three.
 */
package unnamed;

public final class DoubleTriple {
    public final double first;
    public final double second;
    public final double third;

    public DoubleTriple(double first, double second, double third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleTriple)) {
            return false;
        }
        DoubleTriple doubleTriple = (DoubleTriple) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.first, doubleTriple.first) == 0 && Double.compare(this.second, doubleTriple.second) == 0 && Double.compare(this.third, doubleTriple.third) == 0;
    }

    @Override
    public final int hashCode() {
        // Gives the same result as ((h(first) * 31 + h(second)) * 31 + h(third)).
        return Double.hashCode(this.third) + (Double.hashCode(this.first) * 31 + Double.hashCode(this.second)) * 31;
    }

    @Override
    public final String toString() {
        return "DoubleTriple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ")";
    }
}
