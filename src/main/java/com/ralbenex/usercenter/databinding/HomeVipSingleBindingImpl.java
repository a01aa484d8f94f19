/*
 * Implements the home_vip_single binding with a single dirty flag and no bound values:
 * invalidateAll sets the flag and asks for a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class HomeVipSingleBindingImpl extends HomeVipSingleBinding {
    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Four view ids get indexes 1 to 4, and none of them is exposed as a field.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.stv_continue, 3);
        sViewsWithIds.put(R.id.tv_home_vip_detail, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // Called after the lock is released, so the rebind request does not run while this monitor
        // is held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public HomeVipSingleBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
