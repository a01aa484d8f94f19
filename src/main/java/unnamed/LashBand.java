/*
 * Immutable value made of an integer support and two flags. equals compares all three fields, and
 * hashCode folds them with multiplier 31 in the order support, enclosed, belowSeeds, so equal
 * bands always hash alike.
 */
package unnamed;

public final class LashBand {
    public final int support;
    public final boolean enclosed;
    public final boolean belowSeeds;

    public LashBand(int support, boolean enclosed, boolean belowSeeds) {
        this.support = support;
        this.enclosed = enclosed;
        this.belowSeeds = belowSeeds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LashBand)) {
            return false;
        }
        LashBand band = (LashBand) other;
        if (this.support != band.support) {
            return false;
        }
        if (this.enclosed != band.enclosed) {
            return false;
        }
        return this.belowSeeds == band.belowSeeds;
    }

    @Override
    public final int hashCode() {
        // For example, support 2, enclosed false and belowSeeds true give (2*31 + 1237)*31 + 1231
        // = 41500, because Boolean.hashCode is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.belowSeeds) + (Integer.hashCode(this.support) * 31 + Boolean.hashCode(this.enclosed)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder outerClass = new StringBuilder("LashBand(support=").append(this.support).append(", enclosed=").append(this.enclosed).append(", belowSeeds=");
        return outerClass.append(this.belowSeeds).append(")").toString();
    }
}
