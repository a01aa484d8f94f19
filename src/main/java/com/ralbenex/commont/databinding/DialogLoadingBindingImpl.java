/*
 * Concrete binding for dialog_loading whose only state is a dirty flag. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without setting any view values.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogLoadingBindingImpl extends DialogLoadingBinding  {

    /**
     * spin_kit, load_tag and cancel take slots 1 to 3, in that order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spin_kit, 1);
        sViewsWithIds.put(R.id.load_tag, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    public DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, TextView spinKit
        , TextView loadTag) {
        super(bindingComponent, root, spinKit, loadTag);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from an invalidateAll until the next executeBindings. A new instance starts with the
     * Java default of 0, so it reports nothing pending until it is first invalidated.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
