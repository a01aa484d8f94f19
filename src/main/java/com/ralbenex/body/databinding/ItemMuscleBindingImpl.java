/*
 * Concrete binding for the muscle item. It tracks pending work with one dirty flag and maps the
 * five layout view ids to indices. Views are taken from the constructor and passed to
 * ItemMuscleBinding; no binding step writes to them.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbenex.commont.widget.ChrysanthemumView;
import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

/**
 * Dirty state is one flag: 1 after invalidateAll and 0 after executeBindings. Any nonzero value
 * means bindings are pending.
 */
public class ItemMuscleBindingImpl extends ItemMuscleBinding {

    /**
     * Maps image_view, iv_download, loading, text_view and vip_tag to 1 through 5. These are the
     * same five views, in the same order, as the constructor's view arguments.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_view, 1);
        sparseIntArray.put(R.id.iv_download, 2);
        sparseIntArray.put(R.id.loading, 3);
        sparseIntArray.put(R.id.text_view, 4);
        sparseIntArray.put(R.id.vip_tag, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset under the lock. None of the five views is changed, so pending
            // work always ends with no visible update.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // Read under the same monitor that invalidateAll and executeBindings write under,
                // so a flag set on another thread is seen here.
                return true;

            } else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Made outside the synchronized block, so the rebind request runs without this object's
        // monitor held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The base constructor registers zero local fields, so nothing can be observed and the
        // result is always false.
        return false;
    }

    public ItemMuscleBindingImpl(DataBindingComponent dataBindingComponent, View view, RoundImageView roundImageView, ImageView imageView, ChrysanthemumView chrysanthemumView, TextView textView, CardImageView cardImageView) {
        // Passes the component, the root and all five views in the same order to
        // ItemMuscleBinding.
        super(dataBindingComponent, view, roundImageView, imageView, chrysanthemumView, textView, cardImageView);
    }
}
