/*
 * Takes density and font scale from the owning view state. recordValue keeps a per-owner cache
 * that maps each LinearFloatMapper to its last float value plus a status byte. The cache is
 * created lazily, and its three parallel arrays grow together.
 */
package unnamed;

import java.util.Arrays;

public final class DensityScope implements DensityConverter {
    public final ViewState owner;
    public boolean dirty;
    public long lastValue;
    public long lastTimestamp;

    public DensityScope(ViewState viewState) {
        this.owner = viewState;
        this.lastTimestamp = 9223372034707292159L;
        this.lastValue = 0L;
    }

    @Override
    public final float getDensity() {
        return owner.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.owner.getFontScale();
    }

    public final void recordValue(LinearFloatMapper mapper, float value) {
        ViewState views = this.owner;
        PointCache cache = views.pointCache;
        if (cache == null) {
            cache = new PointCache((byte) 8);
            views.pointCache = cache;
        }
        // A new mapper is appended with flag 3, and a changed value is overwritten with flag 1. An
        // unchanged value whose flag is 2 is reset to 0, and any other unchanged entry is left as
        // it is.
        int index = ArraySearch.indexOf((LinearFloatMapper[]) cache.keys, mapper);
        if (index < 0) {
            int rangeCount = cache.size;
            LinearFloatMapper[] points = (LinearFloatMapper[]) cache.keys;
            // All three arrays double together when full, so a full array of length 8 grows to 16
            // and keys, values and flags keep the same length.
            if (rangeCount == points.length) {
                cache.keys = (LinearFloatMapper[]) Arrays.copyOf(points, rangeCount * 2);
                cache.values = Arrays.copyOf((float[]) cache.values, rangeCount * 2);
                cache.flags = Arrays.copyOf((byte[]) cache.flags, rangeCount * 2);
            }
            ((LinearFloatMapper[]) cache.keys)[rangeCount] = mapper;
            ((byte[]) cache.flags)[rangeCount] = 3;
            ((float[]) cache.values)[rangeCount] = value;
            cache.size++;
            return;
        }
        if (((float[]) cache.values)[index] != value) {
            ((float[]) cache.values)[index] = value;
            ((byte[]) cache.flags)[index] = 1;
            return;
        }
        if (((byte[]) cache.flags)[index] == 2) {
            ((byte[]) cache.flags)[index] = 0;
        }
    }
}
