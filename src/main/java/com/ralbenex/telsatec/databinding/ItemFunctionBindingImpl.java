/*
 * Tracks whether an item_function binding needs a rebind with a single dirtyFlags value guarded by
 * the instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class ItemFunctionBindingImpl extends ItemFunctionBinding {

    /**
     * Maps the two view ids of the layout to indexes 1 and 2; filled once when the class loads.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.stv_item_view, 1);
        viewIdToIndex.put(R.id.fl_new_function, 2);
    }

    public long dirtyFlags;

    public ItemFunctionBindingImpl(
            View root,
            int localFieldCount,
            Object c
    ) {
        super(root, localFieldCount, c);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // No observed fields exist, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
