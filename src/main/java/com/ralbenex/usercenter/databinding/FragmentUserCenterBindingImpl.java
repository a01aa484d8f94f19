/*
 * User-center binding that tracks rebinding with a single flag word. `invalidateAll` sets the word
 * to 1 and requests a rebind, `hasPendingBindings` reports whether it is non-zero, and
 * `executeBindings` clears it. No view values are written in the process.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding  {

    /**
     * Eighteen ids take slots 1 to 18, from `R.id.iv_my_center_back` at 1 to `R.id.ad_container`
     * at 18.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_my_center_back, 1);
        viewsWithIds.put(R.id.hello, 2);
        viewsWithIds.put(R.id.tv_login_title, 3);
        viewsWithIds.put(R.id.btn_email_login, 4);
        viewsWithIds.put(R.id.un_login_group, 5);
        viewsWithIds.put(R.id.login_group, 6);
        viewsWithIds.put(R.id.iv_profile_img, 7);
        viewsWithIds.put(R.id.tv_profile_welcome, 8);
        viewsWithIds.put(R.id.tv_profile_email, 9);
        viewsWithIds.put(R.id.rl_vip_card, 10);
        viewsWithIds.put(R.id.tv_vip_title, 11);
        viewsWithIds.put(R.id.tv_vip_content, 12);
        viewsWithIds.put(R.id.tv_f_vip_tip, 13);
        viewsWithIds.put(R.id.btn_vip_open, 14);
        viewsWithIds.put(R.id.setting_group, 15);
        viewsWithIds.put(R.id.stv_instagram, 16);
        viewsWithIds.put(R.id.ll_personal_sign_out, 17);
        viewsWithIds.put(R.id.ad_container, 18);
    }


    /**
     * Left at its default 0 by the constructor, so `hasPendingBindings` is false until
     * `invalidateAll` is called.
     */
    public long dirtyFlags;

    public FragmentUserCenterBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super( view, localFieldCount, bindingComponent );
    }

    @Override
    public final void invalidateAll() {
        // The write happens under the instance lock that `hasPendingBindings` and
        // `executeBindings` also take.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
