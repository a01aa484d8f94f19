/*
 * Concrete binding for item_picker_color with no bound variables, so it only tracks a dirty flag.
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is nonzero. Each access locks on
 * this.
 */
package com.ralbenex.commont.databinding;

import android.view.View;

import com.ralbenex.commont.widget.colorpicker.widget.ColorListView;

import androidx.databinding.DataBindingComponent;

public class ItemPickerColorBindingImpl extends ItemPickerColorBinding  {

    public long mDirtyFlags;

    public ItemPickerColorBindingImpl(DataBindingComponent bindingComponent, View root, ColorListView ColorList) {
        super(bindingComponent, root, ColorList);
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
        // Returns false for every field, so no observable change marks this binding dirty.
        return false;
    }

}
