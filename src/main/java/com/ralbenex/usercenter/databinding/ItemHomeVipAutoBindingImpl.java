/*
 * Implements the item_home_vip_auto binding: the constructor hands both views to the base type, a
 * static table registers their ids, and a single dirty flag guarded by this instance's monitor
 * tracks whether a rebind is pending.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.commont.widget.RoundImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class ItemHomeVipAutoBindingImpl extends ItemHomeVipAutoBinding {
    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Two ids get indexes 1 and 2; the table is static and is filled once, when the class
        // loads.
        sViewsWithIds.put(R.id.riv_home_vip, 1);
        sViewsWithIds.put(R.id.tv_home_vip, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written here, so rivHomeVip and tvHomeVip keep their current content.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ItemHomeVipAutoBindingImpl(DataBindingComponent bindingComponent, View view, RoundImageView rivHomeVip, TextView tvHomeVip) {
        super(bindingComponent, view, rivHomeVip, tvHomeVip);
    }
}
