/*
 * Maps layout names of the form "layout/<name>_0" to their generated layout resource ids, filled
 * once when the class loads.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

public abstract class DataBindingLayouts {

    /**
     * Holds 21 entries. Asking for a name that is not listed gets null from HashMap.get.
     */
    public static final HashMap<String, Integer> layoutIds;
    static {
        // A capacity of 21 gives a 32-slot table with a resize threshold of 24 at the default load
        // factor, so all 21 puts fit without a resize.
        layoutIds = new HashMap<>(21);
        layoutIds.put("layout/activity_user_agree_0", R.layout.activity_user_agree);
        layoutIds.put("layout/dialog_purchase_push_0", R.layout.dialog_purchase_push);
        layoutIds.put("layout/fragment_account_0", R.layout.fragment_account);
        layoutIds.put("layout/fragment_account_delete_0", R.layout.fragment_account_delete);
        layoutIds.put("layout/fragment_customer_service_0", R.layout.fragment_customer_service);
        layoutIds.put("layout/fragment_forget_pwd_0", R.layout.fragment_forget_pwd);
        layoutIds.put("layout/fragment_home_vip_0", R.layout.fragment_home_vip);
        layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
        layoutIds.put("layout/fragment_open_vip_new_0", R.layout.fragment_open_vip_new);
        layoutIds.put("layout/fragment_purchase_push_0", R.layout.fragment_purchase_push);
        layoutIds.put("layout/fragment_register_0", R.layout.fragment_register);
        layoutIds.put("layout/fragment_reset_pwd_0", R.layout.fragment_reset_pwd);
        layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
        layoutIds.put("layout/fragment_setting_new_0", R.layout.fragment_setting_new);
        layoutIds.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
        layoutIds.put("layout/fragment_verify_password_0", R.layout.fragment_verify_password);
        layoutIds.put("layout/home_vip_double_0", R.layout.home_vip_double);
        layoutIds.put("layout/home_vip_single_0", R.layout.home_vip_single);
        layoutIds.put("layout/include_banner_vip_0", R.layout.include_banner_vip);
        layoutIds.put("layout/item_home_vip_auto_0", R.layout.item_home_vip_auto);
        layoutIds.put("layout/sub_description_0", R.layout.sub_description);
    }
}
