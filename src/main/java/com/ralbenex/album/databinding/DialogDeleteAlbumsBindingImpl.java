/*
 * Concrete delete-albums binding whose pending-rebind state is a single long guarded by the
 * instance lock. In this class the flag changes only in invalidateAll and executeBindings, and
 * only hasPendingBindings reads it.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogDeleteAlbumsBindingImpl extends DialogDeleteAlbumsBinding  {

    /**
     * Pairs six layout ids with indices 1 to 6, main_content_layout first.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }

    public DialogDeleteAlbumsBindingImpl(DataBindingComponent bindingComponent, View root,
            CardTextView deleteButton, TextView content, TextView title) {
        super(bindingComponent, root, deleteButton, content, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; 1 is the only nonzero value this class
            // writes.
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
        synchronized(this) {
            // Only the flag is cleared; no view is assigned during this rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
