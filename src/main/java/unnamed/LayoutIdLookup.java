/*
 * Keeps a static, read-only table of thirteen string tags and their layout ids, filled once when
 * the class loads.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

/** The album package mapper's tag table: each layout's "layout/<name>_0" tag to its layout id. */
public final class LayoutIdLookup {
    /**
     * Has no instances; only the static table is used.
     */
    private LayoutIdLookup() {
    }

    /**
     * A capacity of 13 gives a table of 16 with a threshold of 12, so putting the thirteenth entry
     * below causes one resize.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(13);

    static {
        // Each key is the layout's resource name between "layout/" and "_0"; any other string
        // looks up to null.
        keys.put("layout/dialog_action_toast_0", R.layout.dialog_action_toast);
        keys.put("layout/dialog_add_albums_0", R.layout.dialog_add_albums);
        keys.put("layout/dialog_delete_albums_0", R.layout.dialog_delete_albums);
        keys.put("layout/dialog_delete_photos_0", R.layout.dialog_delete_photos);
        keys.put("layout/dialog_lock_albums_0", R.layout.dialog_lock_albums);
        keys.put("layout/footer_photo_album_edit_disabled_0", R.layout.footer_photo_album_edit_disabled);
        keys.put("layout/footer_photo_album_edit_enabled_0", R.layout.footer_photo_album_edit_enabled);
        keys.put("layout/fragment_album_manager_0", R.layout.fragment_album_manager);
        keys.put("layout/fragment_photo_album_0", R.layout.fragment_photo_album);
        keys.put("layout/header_album_manager_0", R.layout.header_album_manager);
        keys.put("layout/header_photo_album_0", R.layout.header_photo_album);
        keys.put("layout/item_albums_manager_0", R.layout.item_albums_manager);
        keys.put("layout/layout_sort_pop_window_0", R.layout.layout_sort_pop_window);
    }
}
