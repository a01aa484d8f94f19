/*
 * Implements the include_banner_vip binding as a dirty flag alone: invalidateAll raises it and
 * requests a rebind, executeBindings lowers it without setting any view values, and onFieldChange
 * never reports a change.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class IncludeBannerVipBindingImpl extends IncludeBannerVipBinding {
    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Only the banner view is registered, at index 1.
        sViewsWithIds.put(R.id.vip_banner, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, so afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0L;
            return;
        }
    }

    /**
     * Reads the flag under the same monitor that invalidateAll and executeBindings use to
     * write it.
     */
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
        // No observable fields are bound, so field changes never schedule work.
        return false;
    }

    public IncludeBannerVipBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
