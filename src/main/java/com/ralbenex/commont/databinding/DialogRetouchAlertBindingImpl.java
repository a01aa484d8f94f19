/*
 * Concrete binding for dialog_retouch_alert that forwards its six views to the parent and keeps a
 * single dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings is true
 * while it is nonzero, and executeBindings clears it without writing to any view.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogRetouchAlertBindingImpl extends DialogRetouchAlertBinding  {

    /**
     * Six ids in slots 1 to 6, with the same ids in the same order as the map in
     * DialogPermissionsBindingImpl.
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

    /**
     * The views pass through in arrival order. titleView and contentView are typed as plain View,
     * while title and content are TextView; nothing here links either pair to the title or content
     * id.
     */
    public DialogRetouchAlertBindingImpl(DataBindingComponent bindingComponent, View root, View titleView
        , View contentView, AutoFitTextView cancel, AutoFitTextView confirm, TextView content, TextView title) {
        super(bindingComponent, root, titleView, contentView, cancel, confirm, content, title);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
