/*
 * Concrete lock-albums binding whose only state is a dirty flag guarded by the instance lock.
 * invalidateAll sets the flag to 1, then requests a rebind outside the lock. executeBindings
 * clears the flag without writing any view, and hasPendingBindings returns whether it is nonzero.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.album.widget.PasswordEditText;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogLockAlbumsBindingImpl extends DialogLockAlbumsBinding  {

    /**
     * Eight layout ids, title to save, numbered 1 to 8 in the order they are put.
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

    public DialogLockAlbumsBindingImpl(DataBindingComponent bindingComponent, View root, TextView cancel,
            TextView content, TextView error, View hLine, PasswordEditText input, TextView save,
            TextView title, View vLine) {
        super(bindingComponent, root, cancel, content, error, hLine, input, save, title, vLine);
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
            // Example: a flag of 1 yields true, and a flag of 0 falls through to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, for any field id or object.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0 even if no invalidateAll came first.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
