/*
 * Concrete binding for dialog_permissions that passes its five views to the parent and keeps one
 * dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing to any view.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogPermissionsBindingImpl extends DialogPermissionsBinding  {

    /**
     * Six ids in slots 1 to 6. confirm has a slot but no constructor parameter, so its view gets
     * no field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.horizontal_dividing, 5);
        sViewsWithIds.put(R.id.vertical_dividing, 6);
    }

    public DialogPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, AutoFitTextView titleView
        , AutoFitTextView contentView, TextView cancelView, View horizontalDivider, View verticalDivider) {
        super(bindingComponent, root, titleView, contentView, cancelView, horizontalDivider, verticalDivider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Cleared under the same lock that invalidateAll sets it under, keeping the 64-bit value
        // consistent between threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
