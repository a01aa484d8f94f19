/*
 * Holds rebind state for an item_spalsh binding in one dirtyFlags value under the instance lock:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings is true between the two.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class ItemSpalshBindingImpl extends ItemSpalshBinding {

    /**
     * Maps the title, tag and image view ids to indexes 1, 2 and 3; filled once in the static
     * block.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.tag, 2);
        viewsWithIds.put(R.id.image, 3);
    }

    public long dirtyFlags;

    public ItemSpalshBindingImpl(
            View root,
            int localFieldCount,
            Object c
    ) {
        super(root, localFieldCount, c);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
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
