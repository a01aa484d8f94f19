/*
 * A FPS_RANGE feature whose instance min and max are both fixed at 60 and printed by toString. A
 * separate static 30-to-30 Range is shared by every instance.
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends AbstractRegistry {
    public static final Range fpsRange;
    public final byte minFps;
    public final byte maxFps;
    public final FeatureType featureType;

    static {
        // The same boxed value is used for both ends, so the range holds exactly one value.
        Integer v = 30;
        fpsRange = new Range<>(v, v);
    }

    public FpsRangeFeature() {
        this.minFps = 60;
        this.maxFps = 60;
        this.featureType = FeatureType.FPS_RANGE;
    }

    @Override
    public final FeatureType getFeatureType() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FpsRangeFeature(minFps=");
        sb.append(minFps).append(", maxFps=");
        return HashCombiner.appendWithSuffix(sb, this.maxFps, ')');
    }
}
