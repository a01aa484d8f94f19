/*
 * Concrete header binding with no binding expressions, so every method only manages the dirty
 * mask. invalidateAll sets 0x1 and asks for a rebind, executeBindings clears the mask, and
 * hasPendingBindings reports whether it is set. onFieldChange returns false for every field, since
 * nothing is observed. When FragmentVideoEditBindingImpl invalidates, checks or runs its bindings,
 * it calls these methods on this binding too.
 */
package com.telsatec.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class VideoHeardBindingImpl extends VideoHeardBinding  {

    /**
     * Slots 1 to 8 for the header views with ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_export, 2);
        sViewsWithIds.put(R.id.iv_cancel, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.civ_undo, 5);
        sViewsWithIds.put(R.id.civ_redo, 6);
        sViewsWithIds.put(R.id.civ_tutorial, 7);
        sViewsWithIds.put(R.id.iv_submit, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value marks pending work; 0x1 is the only bit used.
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Hands every view to VideoHeardBinding unchanged.
     */
    public VideoHeardBindingImpl(DataBindingComponent bindingComponent, View root, CardImageView civRedo,
            CardImageView civTutorial, CardImageView civUndo, ImageView ivBack, ImageView ivCancel,
            ImageView ivSubmit, TextView tvExport, TextView tvTitle) {
        super(bindingComponent, root, civRedo, civTutorial, civUndo, ivBack, ivCancel, ivSubmit, tvExport, tvTitle);
    }
}
