/*
 * Concrete binding for the enabled footer that tracks pending rebinds with one dirty flag under
 * the instance lock. invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it without assigning any views. hasPendingBindings reports the flag, and onFieldChange returns
 * false.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FooterPhotoAlbumEditEnabledBindingImpl extends FooterPhotoAlbumEditEnabledBinding  {

    /**
     * Holds four entries: add_to 1, export_to 2, export_to_vip_tag 3, delete 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_to, 1);
        sViewsWithIds.put(R.id.export_to, 2);
        sViewsWithIds.put(R.id.export_to_vip_tag, 3);
        sViewsWithIds.put(R.id.delete, 4);
    }

    public FooterPhotoAlbumEditEnabledBindingImpl(DataBindingComponent bindingComponent, View root,
            SuperTextView addTo, SuperTextView exportTo, SuperTextView delete, ImageView exportToVipTag) {
        super(bindingComponent, root, addTo, exportTo, delete, exportToVipTag);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier value with 1 instead of combining bits.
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
        // Clears the flag under the lock, so hasPendingBindings returns false afterwards until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
