/*
 * Concrete footer binding in which a single long records whether a rebind is pending. Only
 * invalidateAll and executeBindings change it and only hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FooterPhotoAlbumEditDisabledBindingImpl extends FooterPhotoAlbumEditDisabledBinding  {

    /**
     * Maps lock, rename and sort to indices 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock, 1);
        sViewsWithIds.put(R.id.rename, 2);
        sViewsWithIds.put(R.id.sort, 3);
    }

    public FooterPhotoAlbumEditDisabledBindingImpl(DataBindingComponent bindingComponent, View root,
            SuperTextView lock, SuperTextView rename, SuperTextView sort) {
        super(bindingComponent, root, lock, rename, sort);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block with the flag already at 1, so hasPendingBindings
        // returns true by the time the request is made.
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
        // Returns false on every call.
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
