/*
 * Static lookup table pairing four layout resource ids with layout tag strings ending in _0. It is
 * filled once when the class loads; each of the two putPair calls adds two pairs to layoutMap.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

public abstract class LayoutMapper {
    public static final HashMap layoutMap = new HashMap<>(4);

    static {
        MathUtils2.putPair(R.layout.fragment_old_photo_recover, layoutMap, "layout/fragment_old_photo_recover_0", R.layout.fragment_resolution_enhance, "layout/fragment_resolution_enhance_0");
        MathUtils2.putPair(R.layout.include_old_photo_recover_head, layoutMap, "layout/include_old_photo_recover_head_0", R.layout.include_resolution_enhance_head, "layout/include_resolution_enhance_head_0");
    }

}
