/*
 * Value holder for an upper list, a lower list, a confidence score and a keepCornerAnchors flag,
 * with equality, hashing and toString over all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Fit {
    public final double confidence;
    public final boolean keepCornerAnchors;
    public final ArrayList lower;
    public final ArrayList upper;

    public Fit(ArrayList upper, ArrayList lower, double confidence, boolean keepCornerAnchors) {
        this.upper = upper;
        this.lower = lower;
        this.confidence = confidence;
        this.keepCornerAnchors = keepCornerAnchors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Fit) {
                Fit fit = (Fit) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches Double.hashCode below.
                if (this.upper.equals(fit.upper) && this.lower.equals(fit.lower) && Double.compare(this.confidence, fit.confidence) == 0 && this.keepCornerAnchors == fit.keepCornerAnchors) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nested 31-multiplier chain, with upper first; e.g. upper hash 1, lower 2, confidence 0.0
        // and false give ((1*31+2)*31+0)*31+1237 = 32950.
        return Boolean.hashCode(this.keepCornerAnchors) + ((this.lower.hashCode() + (this.upper.hashCode() * 31)) * 31 + Double.hashCode(this.confidence)) * 31;
    }

    @Override
    public final String toString() {
        ArrayList upper = this.upper;
        ArrayList lower = this.lower;
        double confidence = this.confidence;
        boolean keepCornerAnchors = this.keepCornerAnchors;
        // Each list prints through its own toString, e.g. Fit(upper=[], lower=[], confidence=0.5,
        // keepCornerAnchors=true).
        StringBuilder sb = new StringBuilder("Fit(upper=");
        sb.append(upper);
        sb.append(", lower=");
        sb.append(lower);
        sb.append(", confidence=");
        sb.append(confidence);
        sb.append(", keepCornerAnchors=");
        sb.append(keepCornerAnchors);
        sb.append(")");
        return sb.toString();
    }
}
