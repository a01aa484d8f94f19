/*
 * Concrete binding for the purchase-push layout that keeps only a dirty-flag word. It has no
 * requestRebind override: invalidateAll sets the word to 1 and calls executeBindings directly,
 * which resets it to 0. So hasPendingBindings is false once invalidateAll returns, and
 * onFieldChange always reports false.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FragmentPurchasePushBindingImpl extends FragmentPurchasePushBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
    public final void invalidateAll() {
        synchronized (this) {
            // Visible as pending only until executeBindings on the next step clears it.
            mDirtyFlags = 1;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        // Built once at class load. Pairs view ids with indices 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clip_fragment, 1);
        sViewsWithIds.put(R.id.tv_sub, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_subscribe, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.free_tag, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_sub_tip, 10);
    }

    public FragmentPurchasePushBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout clipFragment) {
        super(bindingComponent, root, clipFragment);
    }
}
