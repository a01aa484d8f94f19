/*
 * Concrete binding for layout_bubble with no bound variables; it tracks only a dirty flag.
 * invalidateAll sets the flag to 1 before requesting a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under a lock on this. onFieldChange returns false for every
 * field.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class LayoutBubbleBindingImpl extends LayoutBubbleBinding  {

    /**
     * Maps the badge_tag and close view ids to the indices 1 and 2, filled once when the class is
     * initialized.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_tag, 1);
        sViewsWithIds.put(R.id.close, 2);
    }

    public long mDirtyFlags;

    public LayoutBubbleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView close, TextView badgeTag) {
        // Arguments go up in the same close-then-badgeTag order the parent constructor expects.
        super(bindingComponent, root, close, badgeTag
        );
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
