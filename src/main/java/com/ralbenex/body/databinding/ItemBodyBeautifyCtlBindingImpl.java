/*
 * Concrete binding for the beautify control item. It keeps the dirty flag that the binding
 * lifecycle checks and builds a static table of the item and tag view ids.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

/**
 * Dirty state is a single bit. invalidateAll sets it to 1 and executeBindings sets it to 0. Any
 * nonzero value counts as pending.
 */
public class ItemBodyBeautifyCtlBindingImpl extends ItemBodyBeautifyCtlBinding {
    /**
     * Maps R.id.item to 1 and R.id.tag to 2. The indices are distinct and start at 1, in insertion
     * order.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.item, 1);
        sparseIntArray.put(R.id.tag, 2);
    }

    @Override
    public final void executeBindings() {
        // The write is made under the same monitor as invalidateAll and hasPendingBindings, so
        // each reader sees the last value written and never a partly written long. No view is
        // updated here.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;

            } else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the monitor is released, so the rebind request is not made while this object
        // is locked.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // This binding watches no fields, so a field change never marks it dirty.
        return false;
    }

    /**
     * Passes its arguments straight to ItemBodyBeautifyCtlBinding.
     */
    public ItemBodyBeautifyCtlBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
