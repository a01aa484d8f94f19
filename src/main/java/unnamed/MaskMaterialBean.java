/*
 * Mutable record of a mask material with an id, apply and preview image strings and a VIP flag;
 * getKey returns applyImage. Its cache-state flow is created on first request starting at 0, and
 * the same flow is returned afterwards.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MaskMaterialBean implements CacheOwner {

    public int id;
    public String applyImage;
    public String previewImage;
    public Boolean isVip;
    public MutableStateFlow<Integer> cacheState;

    @Override
    public final MutableStateFlow<Integer> getCacheState() {
        MutableStateFlow<Integer> mutableStateFlow = this.cacheState;
        if (mutableStateFlow == null) {
            mutableStateFlow = StateFlowKt.MutableStateFlow(0);
            this.cacheState = mutableStateFlow;
        }
        return mutableStateFlow;
    }

    @Override
    public final Object getKey() {
        return this.applyImage;
    }

    @Override
    public final String toString() {
        // Prints the cacheState field directly, so it shows null until getCacheState has been
        // called once.
        return "MaskMaterialBean@" + hashCode() + "{id=" + this.id + ", apply_image='" + this.applyImage + "', preview_image='" + this.previewImage + "', isvip=" + this.isVip + ", cacheState=" + this.cacheState + "}";
    }
}
