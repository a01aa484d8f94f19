/*
 * Concrete binding for the action toast layout whose rebind cycle rests on a single dirty flag.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reports whether
 * it is set. No view is written during a rebind.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogActionToastBindingImpl extends DialogActionToastBinding  {

    /**
     * Maps the img and tip view ids to the indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tip, 2);
    }

    public DialogActionToastBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image,
            TextView tip) {
        super(bindingComponent, root, image, tip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so this instance's monitor is not held while the base
        // class handles the rebind request.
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
