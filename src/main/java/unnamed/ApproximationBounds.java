/*
 * Holds an immutable pair of lower and upper values, with value-based equality, hashing and a
 * readable string form; either value may be null.
 */
package unnamed;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        super();
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof ApproximationBounds)) {
            return false;
        }

        ApproximationBounds approxBounds = (ApproximationBounds)o;
        // Two bounds are equal only when both lower and upper match under Equality.areEqual.
        if(!Equality.areEqual(this.lower, approxBounds.lower)) {
            return false;
        }

        if(!Equality.areEqual(this.upper, approxBounds.upper)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Object lower = this.lower;
        int upperHash = 0;
        // A null lower bound hashes as 0.
        if(lower == null) {
            lower = 0;
        }
        else {
            lower = lower.hashCode();
        }

        // Example: a lower hash of 2 and an upper hash of 5 give 2*31+5 = 67.
        int lowerPart = (((int)lower)) * 0x1F;
        Object upper = this.upper;
        // A null upper bound adds 0.
        if(upper != null) {
            upperHash = upper.hashCode();
        }

        return lowerPart + upperHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApproximationBounds(lower=");
        builder.append(this.lower);
        builder.append(", upper=");
        builder.append(this.upper);
        builder.append(")");
        return builder.toString();
    }
}
