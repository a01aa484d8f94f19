/*
 * Concrete landscape beautify control binding. It holds a single dirty flag that invalidateAll
 * sets to 1 and executeBindings clears, and a static table of three view ids.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class ItemBodyBeautifyCtlLandscapeBindingImpl extends ItemBodyBeautifyCtlLandscapeBinding {
    /**
     * Maps R.id.item_bg to 1, R.id.item to 2 and R.id.tag to 3. Because item_bg comes first, item
     * and tag get indices one higher than in the portrait table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.item_bg, 1);
        sparseIntArray.put(R.id.item, 2);
        sparseIntArray.put(R.id.tag, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the monitor shared with hasPendingBindings, which reports pending only
            // while this value is nonzero. No view is touched.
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
        // Requested after the lock is released, so a rebind never starts while this monitor is
        // held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    public ItemBodyBeautifyCtlLandscapeBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
