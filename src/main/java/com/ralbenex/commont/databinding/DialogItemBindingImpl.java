/*
 * Concrete binding for dialog_item that forwards its three views to the parent and tracks only a
 * dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without updating any view.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogItemBindingImpl extends DialogItemBinding  {

    /**
     * Maps split_line, tv_item_text and tv_right to slots 1 to 3, filled once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.split_line, 1);
        sViewsWithIds.put(R.id.tv_item_text, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
    }

    public DialogItemBindingImpl(DataBindingComponent bindingComponent, View root, View splitLine
        , AutoFitTextView itemText, AutoFitTextView rightText) {
        super(bindingComponent, root, splitLine, itemText, rightText);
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

    /**
     * No observable fields are tracked, so every change notice is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Resets under the lock so that a flag set by invalidateAll on another thread is seen whole.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
