package unnamed;

import coil3.key.Keyer;
import coil3.request.Options;
import coil3.size.Size;

/**
 * The face filter list's cache key (StateOwner.buildFilterPipeline registers it): ImageCacheKeyResolver
 * case 4 (that bag, coil's keyer under another name, is not built); its
 * names: GpuFilterParams = the preset TimedCollection, Options2 = coil 3's Size.
 */
public final class PresetKeyer implements Keyer<TimedCollection> {
    @Override
    public final String key(TimedCollection obj, Options options) {
        TimedCollection gpuFilterParams = obj;
        gpuFilterParams.getClass();
        options.getClass();
        long j = gpuFilterParams.startTime;
        int stableFlags = PageKey.c;
        // The high 32 bits of startTime pick the prefix: 0 for scene_, 1 for special_, 2
        // for retouch_lut_. The low 32 bits give the id, so high 1 and low 42 give
        // special_42_ followed by the size. Other high values return null.
        int i = (int) (j >> 32);
        String str = i != 0 ? i != 1 ? i != 2 ? null : "retouch_lut_" : "special_" : "scene_";
        if (str == null) {
            return null;
        }
        Size options2 = options.getSize();
        return new StringBuilder(str).append((int) (j & 4294967295L)).append("_").append(options2).toString();
    }
}
