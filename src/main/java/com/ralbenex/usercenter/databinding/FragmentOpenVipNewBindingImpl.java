/*
 * Concrete binding for the open-VIP layout whose dirty-flag word drives one action: clearing click
 * listeners. invalidateAll takes and zeroes the flags under the lock. Then, if bit 0x1 or 0x2 was
 * set, it sets a null OnClickListener on ivBack, llSub1, tvPay, tvSub and tvSubCheat.
 * requestRebind writes 2 and executeBindings writes 0, so once requestRebind returns no bits are
 * left for invalidateAll to act on.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FragmentOpenVipNewBindingImpl extends FragmentOpenVipNewBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen in one synchronized block, so no write can land between them.
            // The view calls below then work from the copy, outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 2 gives 2 & 3 = 2, so the listeners are cleared. Flags 4 gives 0, and
        // flags 0 also gives 0, so nothing happens in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(null);
            this.llSub1.setOnClickListener(null);
            this.tvPay.setOnClickListener(null);
            this.tvSub.setOnClickListener(null);
            this.tvSubCheat.setOnClickListener(null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Overwritten with 0 by executeBindings right after, so the 2 is visible only to a
            // concurrent hasPendingBindings call.
            mDirtyFlags = 2;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        // Built once at class load. Indices here start at 6 and run to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.banner_vip_top, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.rv_home_vip_items, 10);
        sViewsWithIds.put(R.id.tv_sub_cheat, 11);
        sViewsWithIds.put(R.id.tv_vip_pay_subtitle, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.textView6, 14);
    }

    public FragmentOpenVipNewBindingImpl(DataBindingComponent bindingComponent, View root, CardImageView ivBack, LinearLayout llSub1, TextView tvPay, TextView tvSub, TextView tvSubCheat, View view) {
        super(bindingComponent, root, ivBack, llSub1, tvPay, tvSub, tvSubCheat, view);
    }
}
