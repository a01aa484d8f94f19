/*
 * Value holder for two lists and a confidence, with equality, hashing and text output over all
 * three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class FitResult2 {
    public final ArrayList upper;
    public final ArrayList lower;
    public final double confidence;

    public FitResult2(ArrayList upper, ArrayList lower, double confidence) {
        this.upper = upper;
        this.lower = lower;
        this.confidence = confidence;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FitResult2) {
                FitResult2 fit = (FitResult2)other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==, and that matches Double.hashCode below.
                if (this.upper.equals(fit.upper) && this.lower.equals(fit.lower) && Double.compare(this.confidence, fit.confidence) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Computes (upper * 31 + lower) * 31 + hash(confidence), and int overflow wraps without
        // error.
        int upperHash = this.upper.hashCode() * 31;
        int lowerHash = this.lower.hashCode();
        return Double.hashCode(this.confidence) + (lowerHash + upperHash) * 31;
    }

    public final String toString() {
        // Produces text such as "Fit(upper=[1.0], lower=[0.5], confidence=0.9)".
        StringBuilder builder = (new StringBuilder("Fit(upper=")).append(this.upper).append(", lower=").append(this.lower).append(", confidence=");
        return builder.append(this.confidence).append(")").toString();
    }
}
