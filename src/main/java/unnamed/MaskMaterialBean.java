package unnamed;

public final class MaskMaterialBean implements CacheOwner {

    public int id;
    public String applyImage;
    public String previewImage;
    public Boolean isVip;
    public CacheStateFlow cacheState;

    @Override
    public final CacheStateRef getCacheState() {
        // Created on first access with initial value 0, then reused on later calls.
        CacheStateFlow mutableStateFlow = this.cacheState;
        if (mutableStateFlow == null) {
            mutableStateFlow = StateFlowFactory.create(0);
            this.cacheState = mutableStateFlow;
        }
        return mutableStateFlow;
    }

    @Override
    public final Object getKey() {
        // The cache key is applyImage, so beans with the same apply image share one key; it is
        // null until set.
        return this.applyImage;
    }

    @Override
    public final String toString() {
        return "MaskMaterialBean@" + hashCode() + "{id=" + this.id + ", apply_image='" + this.applyImage + "', preview_image='" + this.previewImage + "', isvip=" + this.isVip + ", cacheState=" + this.cacheState + "}";
    }
}
