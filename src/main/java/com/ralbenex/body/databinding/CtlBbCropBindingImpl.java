/*
 * Concrete crop binding with no bound expressions. dirtyFlags is a one-bit pending marker that
 * invalidateAll sets and executeBindings clears, and idMap lists the layout ids that carry
 * indexes.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class CtlBbCropBindingImpl extends CtlBbCropBinding {
    public long dirtyFlags;
    /**
     * Filled once in the static block, with indexes running from 1 to 3 and none repeated.
     */
    public static final SparseIntArray idMap;

    public CtlBbCropBindingImpl(DataBindingComponent bindingComponent, View root, View cropView) {
        super(bindingComponent, root, cropView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Always returns false, so no observed field can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings treats any non-zero value as pending, so 1 is enough.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // Index 0 is not used in this map; crop_ctl_bg starts at 1.
        sparseIntArray.put(R.id.crop_ctl_bg, 1);
        idMap.put(R.id.rotate_scale_bar, 2);
        idMap.put(R.id.aspect_ratio_list, 3);
    }
}
