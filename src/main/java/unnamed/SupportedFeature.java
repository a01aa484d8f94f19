/*
 * Value wrapper marking a resolved feature group as supported; equality, hashing and toString all
 * depend on that single group.
 */
package unnamed;

public final class SupportedFeature implements FeatureSpec {
    public final MultiTypeWrapper resolvedFeatureGroup;

    public SupportedFeature(MultiTypeWrapper resolvedFeatureGroup) {
        this.resolvedFeatureGroup = resolvedFeatureGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportedFeature)) {
            return false;
        }
        SupportedFeature other = (SupportedFeature) obj;
        // Groups are compared by reference, not by equals, so two wrappers are equal only when
        // they hold the same group instance.
        return this.resolvedFeatureGroup == other.resolvedFeatureGroup;
    }

    @Override
    public final int hashCode() {
        return this.resolvedFeatureGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + this.resolvedFeatureGroup + ")";
    }
}
