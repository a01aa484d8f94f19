/*
 * Bundles four OpenCV masks into one immutable value so they can be passed, compared and printed
 * together.
 */
package unnamed;

import org.opencv.core.Mat;

public final class FeatureMasks {
    public final Mat hardExclusion;
    public final Mat lipProbableBackground;
    public final Mat lipBackgroundSeed;
    public final Mat lipSoftExclusion;

    public FeatureMasks(Mat hardExclusion, Mat lipProbableBackground, Mat lipBackgroundSeed, Mat lipSoftExclusion) {
        this.hardExclusion = hardExclusion;
        this.lipProbableBackground = lipProbableBackground;
        this.lipBackgroundSeed = lipBackgroundSeed;
        this.lipSoftExclusion = lipSoftExclusion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeatureMasks)) return false;
        FeatureMasks that = (FeatureMasks) other;
        // Each Mat is compared by reference identity, not by content. Two holders built from
        // distinct but identical Mats are therefore unequal.
        if (this.hardExclusion != that.hardExclusion) return false;
        if (this.lipProbableBackground != that.lipProbableBackground) return false;
        if (this.lipBackgroundSeed != that.lipBackgroundSeed) return false;
        return this.lipSoftExclusion == that.lipSoftExclusion;
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes in declaration order with multiplier 31, so swapping two masks
        // changes the result. A null mask throws here.
        int result = hardExclusion.hashCode();
        result = result * 31 + lipProbableBackground.hashCode();
        result = result * 31 + lipBackgroundSeed.hashCode();
        result = result * 31 + lipSoftExclusion.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Each mask is rendered through the Mat's own toString.
        return "FeatureMasks(hardExclusion=" + hardExclusion + ", lipProbableBackground=" + lipProbableBackground
            + ", lipBackgroundSeed=" + lipBackgroundSeed + ", lipSoftExclusion=" + lipSoftExclusion + ")";
    }
}
