/*
 * Keeps a single dirty bit for the layout_sort_pop_window binding, which has no bound variables or
 * observed fields. invalidateAll sets mDirtyFlags to 1 and requests a rebind. hasPendingBindings
 * reports the bit under this object's lock, and executeBindings resets it to 0.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class LayoutSortPopWindowBindingImpl extends LayoutSortPopWindowBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The index order follows this map, not the field order: sortByModifiedTime is 1, line is
        // 2 and sortByShootingTime is 3.
        sViewsWithIds.put(R.id.sort_by_modified_time, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.sort_by_shooting_time, 3);
    }

    public long mDirtyFlags;

    public LayoutSortPopWindowBindingImpl(DataBindingComponent bindingComponent, View root, View line,TextView sortByModifiedTime,TextView sortByShootingTime) {
        super(bindingComponent,  root, line, sortByModifiedTime, sortByShootingTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed. With a single bit in use, the result is the same.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, since no local field ids are registered.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
