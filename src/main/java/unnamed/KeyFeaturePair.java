/*
 * Pairs an ApiKey with a Feature as a value object that can serve as a hash key. Equality compares
 * both parts through a null-safe helper. The hash combines them in the same order.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class KeyFeaturePair {
    public final ApiKey key;
    public final Feature feature;

    public KeyFeaturePair(ApiKey apiKey, Feature feature) {
        this.key = apiKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object o) {
        // The class is final, so instanceof here matches only KeyFeaturePair itself.
        if (o == null || !(o instanceof KeyFeaturePair)) {
            return false;
        }
        KeyFeaturePair keyFeaturePair = (KeyFeaturePair) o;
        return ViewTooltips.equalsNullSafe(this.key, keyFeaturePair.key) && ViewTooltips.equalsNullSafe(this.feature, keyFeaturePair.feature);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode counts a null element as 0, which matches the null-safe equality, so
        // pairs with null parts still hash consistently.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        TaggedHolder3 taggedHolder = new TaggedHolder3(this);
        taggedHolder.addEntry(this.key, "key");
        taggedHolder.addEntry(this.feature, "feature");
        return taggedHolder.toString();
    }
}
