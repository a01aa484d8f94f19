/*
 * Static lookup table from layout tag strings of the form "layout/<name>_0" to layout resource
 * ids, filled once when the class initialises.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

public abstract class LayoutIds2 {
    /**
     * The initial capacity of 17 equals the number of keys passed in below: eight putPair calls
     * with two pairs each, plus one direct put.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(17);

    static {
        // Each putPair call takes two id/key pairs, with the first id before the map and the
        // second after it; each id must stay beside its own key, or a tag would resolve to the
        // wrong layout.
        MathUtils2.putPair(R.layout.activity_container, layoutIdMap, "layout/activity_container_0", R.layout.dialog_color_picker, "layout/dialog_color_picker_0");
        MathUtils2.putPair(R.layout.dialog_invite_friends, layoutIdMap, "layout/dialog_invite_friends_0", R.layout.dialog_item, "layout/dialog_item_0");
        MathUtils2.putPair(R.layout.dialog_loading, layoutIdMap, "layout/dialog_loading_0", R.layout.dialog_permissions, "layout/dialog_permissions_0");
        MathUtils2.putPair(R.layout.dialog_praise, layoutIdMap, "layout/dialog_praise_0", R.layout.dialog_retouch_alert, "layout/dialog_retouch_alert_0");
        MathUtils2.putPair(R.layout.dialog_sign_in, layoutIdMap, "layout/dialog_sign_in_0", R.layout.dialog_simple, "layout/dialog_simple_0");
        MathUtils2.putPair(R.layout.dialog_super, layoutIdMap, "layout/dialog_super_0", R.layout.dialog_top_permissions_tips, "layout/dialog_top_permissions_tips_0");
        MathUtils2.putPair(R.layout.dialog_unlock, layoutIdMap, "layout/dialog_unlock_0", R.layout.dialog_unlock_discount, "layout/dialog_unlock_discount_0");
        MathUtils2.putPair(R.layout.fragment_help, layoutIdMap, "layout/fragment_help_0", R.layout.item_picker_color, "layout/item_picker_color_0");
        layoutIdMap.put("layout/layout_bubble_0", R.layout.layout_bubble);
    }
}
