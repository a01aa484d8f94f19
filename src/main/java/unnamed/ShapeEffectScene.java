package unnamed;

import com.zalnero.removal.R;

/**
 * The effect scene of the filter list (StateController's type 2): mode 1, the
 * "special_" thumbnails of ImageCacheKeyResolver and collection type 5 of CollectionAdder. It
 * has no effect list of its own, so its groups are the base's.
 */
public final class ShapeEffectScene extends FilterRepository {
    public ShapeEffectScene() {
        super(new GroupRef(R.string.art_effect_effect), 1);
    }
}
