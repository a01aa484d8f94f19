/*
 * Pairs six layout resource IDs with their layout tag names in one shared map, filled once when
 * the class loads.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

public abstract class LayoutIdMap
{
    public static final HashMap LAYOUT_IDS;
    
    static {
        LAYOUT_IDS = new HashMap(6);
        // Each putPair call stores two pairs: the first ID with the first name, and the second ID
        // with the second name.
        MathUtils2.putPair(R.layout.fragment_beauty_camera, LayoutIdMap.LAYOUT_IDS, "layout/fragment_beauty_camera_0", R.layout.fragment_photo_result, "layout/fragment_photo_result_0");
        MathUtils2.putPair(R.layout.fragment_result_setting, LayoutIdMap.LAYOUT_IDS, "layout/fragment_result_setting_0", R.layout.item_face_beauty, "layout/item_face_beauty_0");
        MathUtils2.putPair(R.layout.layout_beauty, LayoutIdMap.LAYOUT_IDS, "layout/layout_beauty_0", R.layout.layout_filter, "layout/layout_filter_0");
    }
}
