/*
 * Tracks one dirty bit for the photo-album header, which has no bound variables or observed
 * fields. invalidateAll sets mDirtyFlags to 1 and asks for a rebind. hasPendingBindings is true
 * while the bit is 1. executeBindings just resets it to 0.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class HeaderPhotoAlbumBindingImpl extends HeaderPhotoAlbumBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is left out, and ids take indices 1 to 4 in the order they are put here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.complete, 3);
        sViewsWithIds.put(R.id.select_all, 4);
    }

    public long mDirtyFlags;

    public HeaderPhotoAlbumBindingImpl(DataBindingComponent bindingComponent, View root, CardImageView back,TextView title,TextView complete,TextView selectAll) {
        super(bindingComponent,  root, back, title, complete, selectAll);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Reached from FragmentPhotoAlbumBindingImpl.invalidateAll when this is its header, so
            // both levels report pending work until each one executes.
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
        // Always false, because this binding has no local field ids.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
