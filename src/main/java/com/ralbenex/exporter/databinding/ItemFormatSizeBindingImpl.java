/*
 * Concrete ItemFormatSizeBinding with no bound expressions. Its only state is a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package com.ralbenex.exporter.databinding;

import android.view.View;

import com.ralbenex.exporter.widget.SaveButton2;

import androidx.databinding.DataBindingComponent;

public class ItemFormatSizeBindingImpl extends ItemFormatSizeBinding {

    public long mDirtyFlags;

    public ItemFormatSizeBindingImpl(final DataBindingComponent bindingComponent, final View root, final SaveButton2 btnSaveExportSizeContent) {
        super(bindingComponent, root, btnSaveExportSizeContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Returns false for any field, because no observable is tracked.
        return false;
    }
}
