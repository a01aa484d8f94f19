/*
 * Static lookup from binding tags of the form layout/<name>_0 to layout resource ids, filled once
 * when the class loads.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

public abstract class LayoutIdMapper {
    /**
     * Each putPair call passes two id-and-tag pairs, and one direct put adds a further entry. The
     * initial capacity of 16 only sizes the table, which HashMap grows as needed.
     */
    public static final HashMap layoutIds = new HashMap<>(16);

    static {
        MathUtils2.putPair(R.layout.activity_main, layoutIds, "layout/activity_main_0", R.layout.activity_splash, "layout/activity_splash_0");
        MathUtils2.putPair(R.layout.dialog_choose_album, layoutIds, "layout/dialog_choose_album_0", R.layout.dialog_cloud_choose_album, "layout/dialog_cloud_choose_album_0");
        MathUtils2.putPair(R.layout.fragment_album, layoutIds, "layout/fragment_album_0", R.layout.fragment_cloud, "layout/fragment_cloud_0");
        // fragment_main is left out with its binding (com.ralbenex.telsatec.DataBinderMapperImpl).
        layoutIds.put("layout/fragment_cloud_new_0", R.layout.fragment_cloud_new);
        MathUtils2.putPair(R.layout.fragment_splash_guide, layoutIds, "layout/fragment_splash_guide_0", R.layout.guide_group, "layout/guide_group_0");
        MathUtils2.putPair(R.layout.guide_page_1, layoutIds, "layout/guide_page_1_0", R.layout.guide_page_2, "layout/guide_page_2_0");
        MathUtils2.putPair(R.layout.guide_page_splash, layoutIds, "layout/guide_page_splash_0", R.layout.item_function, "layout/item_function_0");
        MathUtils2.putPair(R.layout.item_spalsh, layoutIds, "layout/item_spalsh_0", R.layout.layout_recent_content, "layout/layout_recent_content_0");
    }
}
