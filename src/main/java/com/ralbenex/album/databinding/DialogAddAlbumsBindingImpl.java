/*
 * Concrete binding for the add-albums dialog, in which one long flag records whether a rebind is
 * owed. invalidateAll sets it to 1 and asks for a rebind. executeBindings resets it to 0 without
 * touching any view. hasPendingBindings reads it under the same lock.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogAddAlbumsBindingImpl extends DialogAddAlbumsBinding  {

    /**
     * Lists eight layout ids, title through save, each paired with an index from 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.h_line, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.save, 8);
    }

    public DialogAddAlbumsBindingImpl(DataBindingComponent bindingComponent, View root, TextView cancel,
            TextView content, View hLine, EditText input, TextView error, TextView title, View vLine) {
        super(bindingComponent, root, cancel, content, hLine, input, error, title, vLine);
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
        // Example: after invalidateAll the flag is 1 and hasPendingBindings returns true; once
        // this line runs the flag is 0 and the answer becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
