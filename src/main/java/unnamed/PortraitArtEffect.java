/*
 * A FilterRepository labelled by the art_effect_portrait string resource, passing 2 to the base.
 */
package unnamed;

import com.zalnero.removal.R;

public final class PortraitArtEffect extends FilterRepository {
    public PortraitArtEffect() {
        super(new GroupRef(R.string.art_effect_portrait), 2);
    }
}
