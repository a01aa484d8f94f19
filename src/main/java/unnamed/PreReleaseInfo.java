/*
 * Value object holding an invisibility flag and a feature list, with equals, hashCode and toString
 * over both fields.
 */
package unnamed;

import java.util.List;

public final class PreReleaseInfo {

    public final boolean isInvisible;
    public final List poisoningFeatures;

    public PreReleaseInfo(boolean isInvisible) {
        this.isInvisible = isInvisible;
        // poisoningFeatures is always Kotlin's EmptyList.INSTANCE, so equality in practice turns on
        // isInvisible.
        this.poisoningFeatures = kotlin.collections.EmptyList.INSTANCE;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof PreReleaseInfo && isInvisible == ((PreReleaseInfo) other).isInvisible && poisoningFeatures.equals(((PreReleaseInfo) other).poisoningFeatures);
        }
        return true;
    }

    public final int hashCode() {
        // With the empty list's hash of 1, isInvisible true gives 1231 * 31 + 1 = 38162, and false
        // gives 1237 * 31 + 1 = 38348.
        return poisoningFeatures.hashCode() + Boolean.hashCode(isInvisible) * 31;
    }

    public final String toString() {
        return "PreReleaseInfo(isInvisible=" + isInvisible + ", poisoningFeatures=" + poisoningFeatures + ')';
    }
}
