/*
 * Builds, once at class load, a static map from data-binding tag strings to layout resource ids,
 * filled by the static initializer before any lookup can reach it. Each key is "layout/" plus a
 * layout's resource name plus "_0", and its value is the R.layout id of that same name, so a tag
 * outside these 24 entries gets null from get.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

/**
 * The body module's data-binding tags (layout/NAME_0) and their layouts, which its mapper
 * (com.ralbenex.body.DataBinderMapperImpl.getLayoutIdForTag) looks a tag up in: one entry for
 * each layout of the mapper's own table, as each other module's mapper has its table
 * (photoeraser's LayoutIdMap2 ...).
 */
public final class TagLayoutIds {
    /**
     * Sized for the 24 entries below: HashMap rounds 24 up to a 32-slot table whose 0.75 load
     * threshold is 24, so filling it never resizes. The map is public and mutable, so any code can
     * change what a lookup finds.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(24);

    static {
        // Keys are matched as exact strings, so a renamed layout needs its tag changed here as
        // well; the order of the puts carries no meaning.
        layoutIdsByTag.put("layout/ctl_bb_compose_0", R.layout.ctl_bb_compose);
        layoutIdsByTag.put("layout/ctl_bb_crop_0", R.layout.ctl_bb_crop);
        layoutIdsByTag.put("layout/ctl_bb_eliminate_acne_0", R.layout.ctl_bb_eliminate_acne);
        layoutIdsByTag.put("layout/ctl_bb_face_filter_0", R.layout.ctl_bb_face_filter);
        layoutIdsByTag.put("layout/ctl_bb_facial_remodeling_0", R.layout.ctl_bb_facial_remodeling);
        layoutIdsByTag.put("layout/ctl_bb_facial_remodeling_bottom_view_0", R.layout.ctl_bb_facial_remodeling_bottom_view);
        layoutIdsByTag.put("layout/ctl_bb_long_legs_0", R.layout.ctl_bb_long_legs);
        layoutIdsByTag.put("layout/ctl_bb_muscle_0", R.layout.ctl_bb_muscle);
        layoutIdsByTag.put("layout/ctl_bb_one_key_0", R.layout.ctl_bb_one_key);
        layoutIdsByTag.put("layout/ctl_bb_plump_0", R.layout.ctl_bb_plump);
        layoutIdsByTag.put("layout/ctl_bb_skin_0", R.layout.ctl_bb_skin);
        layoutIdsByTag.put("layout/ctl_bb_thin_0", R.layout.ctl_bb_thin);
        layoutIdsByTag.put("layout/ctl_bb_thin_body_0", R.layout.ctl_bb_thin_body);
        layoutIdsByTag.put("layout/ctl_bb_whiten_fix_0", R.layout.ctl_bb_whiten_fix);
        layoutIdsByTag.put("layout/ctl_bb_wrinkle_removal_0", R.layout.ctl_bb_wrinkle_removal);
        layoutIdsByTag.put("layout/fragment_body_beautify_0", R.layout.fragment_body_beautify);
        layoutIdsByTag.put("layout/include_bb_controller_head_0", R.layout.include_bb_controller_head);
        layoutIdsByTag.put("layout/include_controller_layout_0", R.layout.include_controller_layout);
        layoutIdsByTag.put("layout/include_ctl_bottom_close_0", R.layout.include_ctl_bottom_close);
        layoutIdsByTag.put("layout/include_head_0", R.layout.include_head);
        layoutIdsByTag.put("layout/item_body_beautify_ctl_0", R.layout.item_body_beautify_ctl);
        layoutIdsByTag.put("layout/item_body_beautify_ctl_landscape_0", R.layout.item_body_beautify_ctl_landscape);
        layoutIdsByTag.put("layout/item_muscle_0", R.layout.item_muscle);
        layoutIdsByTag.put("layout/item_skin_0", R.layout.item_skin);
    }
}
