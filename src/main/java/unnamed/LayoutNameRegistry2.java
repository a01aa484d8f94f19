/*
 * Holds a static HashMap that MathUtils2.putPair fills at class load with two layout resource ids
 * and their layout name strings.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

public abstract class LayoutNameRegistry2 {
    public static final HashMap layoutNameMap;

    static {
        HashMap hashMap = new HashMap(2);
        layoutNameMap = hashMap;
        MathUtils2.putPair(R.layout.fragment_new_image_fix, hashMap, "layout/fragment_new_image_fix_0", R.layout.layout_imagefix_crop_new, "layout/layout_imagefix_crop_new_0");
    }
}
