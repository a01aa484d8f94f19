/*
 * Keeps a single dirty bit for the album-manager header, which binds no variables and observes no
 * fields. invalidateAll sets mDirtyFlags to 1 and requests a rebind. hasPendingBindings reports
 * whether the bit is still set. executeBindings only clears it.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class HeaderAlbumManagerBindingImpl extends HeaderAlbumManagerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its index. Index 0 is not present in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_left, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.add, 4);
        sViewsWithIds.put(R.id.manager, 5);
        sViewsWithIds.put(R.id.complete, 6);
    }

    public long mDirtyFlags;

    public HeaderAlbumManagerBindingImpl(DataBindingComponent bindingComponent, View root, CardImageView add,CardImageView addLeft,CardImageView back,TextView title,CardImageView manager) {
        super(bindingComponent,  root, add, addLeft, back, title, manager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // When FragmentAlbumManagerBindingImpl.invalidateAll calls this, flags go from 0 to 1.
            // The parent's hasPendingBindings then sees this header as pending until its
            // executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No local fields are observed, so every change report is ignored.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
