/*
 * Static lookup from tag strings of the form layout/name_0 to the matching R.layout ids, filled
 * once when the class is initialized. Nine putPair calls each carry two id and key pairs, and one
 * direct put adds the last entry.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

public abstract class LayoutIdMap2 {
    /**
     * Sized for the 19 entries listed below; HashMap rounds 19 up to a 32-slot table with a resize
     * threshold of 24, so all of them fit without rehashing.
     */
    public static final HashMap layoutIds = new HashMap(19);

    static {
        // Argument order is the first id, then the map, then its key, then the second id and its
        // key; the map sits second, not first.
        MathUtils2.putPair(R.layout.ctl_photo_eraser_blur, layoutIds, "layout/ctl_photo_eraser_blur_0", R.layout.ctl_photo_eraser_clone, "layout/ctl_photo_eraser_clone_0");
        MathUtils2.putPair(R.layout.ctl_photo_eraser_compose, layoutIds, "layout/ctl_photo_eraser_compose_0", R.layout.ctl_photo_eraser_crop, "layout/ctl_photo_eraser_crop_0");
        MathUtils2.putPair(R.layout.ctl_photo_eraser_delete_new, layoutIds, "layout/ctl_photo_eraser_delete_new_0", R.layout.ctl_photo_eraser_delete_text, "layout/ctl_photo_eraser_delete_text_0");
        MathUtils2.putPair(R.layout.ctl_photo_eraser_effect, layoutIds, "layout/ctl_photo_eraser_effect_0", R.layout.ctl_photo_eraser_face_filter, "layout/ctl_photo_eraser_face_filter_0");
        MathUtils2.putPair(R.layout.ctl_photo_eraser_line_erase, layoutIds, "layout/ctl_photo_eraser_line_erase_0", R.layout.ctl_photo_eraser_mosaic, "layout/ctl_photo_eraser_mosaic_0");
        MathUtils2.putPair(R.layout.ctl_photo_eraser_patch, layoutIds, "layout/ctl_photo_eraser_patch_0", R.layout.ctl_photo_eraser_quick_delete, "layout/ctl_photo_eraser_quick_delete_0");
        MathUtils2.putPair(R.layout.ctl_photo_eraser_recover, layoutIds, "layout/ctl_photo_eraser_recover_0", R.layout.dialog_first_tip, "layout/dialog_first_tip_0");
        MathUtils2.putPair(R.layout.erase_drawer_left_layout, layoutIds, "layout/erase_drawer_left_layout_0", R.layout.fragment_photo_eraser, "layout/fragment_photo_eraser_0");
        MathUtils2.putPair(R.layout.include_pe_controller_head, layoutIds, "layout/include_pe_controller_head_0", R.layout.include_pe_head, "layout/include_pe_head_0");
        // The nineteenth entry has no partner, so it is added directly, with the id boxed as an
        // Integer value.
        layoutIds.put("layout/item_gpuimage_filter_0", Integer.valueOf(R.layout.item_gpuimage_filter));
    }
}
