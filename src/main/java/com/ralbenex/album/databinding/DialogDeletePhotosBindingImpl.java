/*
 * Concrete delete-photos binding that tracks only whether a rebind is due, using one dirty flag
 * read and written under the instance lock. invalidateAll raises the flag and requests a rebind,
 * executeBindings lowers it, and field changes are ignored.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogDeletePhotosBindingImpl extends DialogDeletePhotosBinding  {

    /**
     * Holds six entries, tip through cancel, indexed 1 to 6; delete maps to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.line_one, 2);
        sViewsWithIds.put(R.id.remove, 3);
        sViewsWithIds.put(R.id.line_two, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }

    public DialogDeletePhotosBindingImpl(DataBindingComponent bindingComponent, View root,
            CardTextView deleteButton, TextView tip, View lineOne, View lineTwo, TextView remove,
            TextView cancel) {
        super(bindingComponent, root, deleteButton, tip, lineOne, lineTwo, remove, cancel);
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
            // The check runs inside the lock, so a value written by another thread's invalidateAll
            // or executeBindings is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Ignores every id and object and reports no change.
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
