/*
 * Concrete binding for erase_drawer_left_layout with no variables or observed fields, so its
 * bookkeeping is a single dirty flag: invalidateAll sets holderFlags to 1 and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings just clears it.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class EraseDrawerLeftLayoutBindingImpl extends EraseDrawerLeftLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.effect_list, 1);
        sViewsWithIds.put(R.id.effect_switch, 2);
    }

    public EraseDrawerLeftLayoutBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    public long holderFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (holderFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            holderFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.holderFlags = 0;
        }
    }
}
