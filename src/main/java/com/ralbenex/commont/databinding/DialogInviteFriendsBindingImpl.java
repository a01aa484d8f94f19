/*
 * Concrete binding for the invite-friends dialog. It passes six views to its parent and keeps a
 * dirty flag instead of doing any real binding work. A static map pairs twenty view ids with slots
 * 1 to 20. invalidateAll raises the flag and requests a rebind, hasPendingBindings reports the
 * flag, and executeBindings clears it without touching any view. Together they form a set,
 * pending, cleared cycle.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogInviteFriendsBindingImpl extends DialogInviteFriendsBinding  {

    /**
     * Built once in the static block when the class loads. Slots run from 1 to 20 with no gaps.
     * Many listed ids, such as left_tag or point_task, have no matching constructor parameter and
     * so get no field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_tag, 1);
        sViewsWithIds.put(R.id.right_tag, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.state_title, 5);
        sViewsWithIds.put(R.id.vip_tag, 6);
        sViewsWithIds.put(R.id.point_task, 7);
        sViewsWithIds.put(R.id.task, 8);
        sViewsWithIds.put(R.id.point_state, 9);
        sViewsWithIds.put(R.id.state, 10);
        sViewsWithIds.put(R.id.state_value, 11);
        sViewsWithIds.put(R.id.vip_privilege, 12);
        sViewsWithIds.put(R.id.vip_privilege_layout, 13);
        sViewsWithIds.put(R.id.vip_privilege_one, 14);
        sViewsWithIds.put(R.id.vip_privilege_two, 15);
        sViewsWithIds.put(R.id.vip_privilege_three, 16);
        sViewsWithIds.put(R.id.now, 17);
        sViewsWithIds.put(R.id.bottom_tip_one, 18);
        sViewsWithIds.put(R.id.bottom_tip_two, 19);
        sViewsWithIds.put(R.id.close, 20);
    }

    /**
     * The six views reach the parent in the order they arrive. bottomTipOne, bottomTipTwo and
     * title share the AutoFitTextView type, so swapping any of them still compiles but fills the
     * wrong field.
     */
    public DialogInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, AutoFitTextView bottomTipOne
        , AutoFitTextView bottomTipTwo, ClickAnimImageView close, CardTextView now, AutoFitTextView title
        , TextView vipPrivilege) {
        super(bindingComponent, root, bottomTipOne, bottomTipTwo, close, now, title, vipPrivilege);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings already answers true
                // by the time requestRebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as invalidateAll, because a plain long is not read or written
        // atomically across threads. No view is updated here, so the views keep whatever state
        // they already hold.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
