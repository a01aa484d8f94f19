/*
 * Concrete binding for item_gpuimage_filter whose only state is the holderFlags dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings tests it for non-zero, and
 * executeBindings clears it without touching any view.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class ItemGpuimageFilterBindingImpl extends ItemGpuimageFilterBinding {

    /**
     * Six ids, from filter_image to vip_tag, map to slots 1 to 6; the class keeps no fields for
     * these views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_image, 1);
        sViewsWithIds.put(R.id.filter_name, 2);
        sViewsWithIds.put(R.id.filter_empty_icon, 3);
        sViewsWithIds.put(R.id.filter_selected_icon, 4);
        sViewsWithIds.put(R.id.filter_selected_no_bar_icon, 5);
        sViewsWithIds.put(R.id.vip_tag, 6);
    }

    public ItemGpuimageFilterBindingImpl(View root, int localFieldCount, Object bindingComponent) {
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
        // There are no observed local fields, so this never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.holderFlags = 0;
        }
    }
}
