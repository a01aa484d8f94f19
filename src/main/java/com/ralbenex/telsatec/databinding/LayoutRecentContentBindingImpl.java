/*
 * Keeps rebind state for a layout_recent_content binding. dirtyFlags is read and written under the
 * instance lock: invalidateAll sets it to 1 before it requests a rebind, and executeBindings
 * resets it to 0, so hasPendingBindings is true only in between. The constructor forwards its
 * views unchanged.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalnero.removal.R;


public class LayoutRecentContentBindingImpl extends LayoutRecentContentBinding {

    /**
     * Maps six view ids of the layout, from recentImg through borderLayout, to indexes 1 to 6;
     * filled once when the class loads.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.recentImg, 1);
        viewIdToIndex.put(R.id.delete_auxiliary_v_line, 2);
        viewIdToIndex.put(R.id.delete_auxiliary_h_line, 3);
        viewIdToIndex.put(R.id.iv_delete_recent, 4);
        viewIdToIndex.put(R.id.ic_video, 5);
        viewIdToIndex.put(R.id.borderLayout, 6);
    }

    public long dirtyFlags;

    public LayoutRecentContentBindingImpl(
            DataBindingComponent c,
            View root,
            ImageView recentImage,
            RoundedImageView recentImg,
            CardConstraintLayout borderLayout
    ) {
        super(c, root, recentImage, recentImg, borderLayout);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind runs after the lock is released, so the lock is held only while the flag
        // changes.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
