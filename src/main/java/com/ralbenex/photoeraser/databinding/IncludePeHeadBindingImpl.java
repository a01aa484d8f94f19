/*
 * Concrete binding for include_pe_head that forwards six already-resolved views to its parent and
 * keeps a single dirty flag, since the layout has no variables or observed fields.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class IncludePeHeadBindingImpl extends IncludePeHeadBinding {

    /**
     * The slots the package mapper reads: 1 compared, 2 save, 3 undo, 4 redo, 5 back, 6 reset (it
     * casts 1 and 6 to CardImageView, the others to ClickAnimImageView).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_compared, 1);
        sViewsWithIds.put(R.id.iv_save, 2);
        sViewsWithIds.put(R.id.iv_undo, 3);
        sViewsWithIds.put(R.id.iv_redo, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_reset, 6);
    }

    /**
     * Per the id table, the arguments correspond to slots 5, 3, 4, 2, 1 and 6, in that order.
     */
    public IncludePeHeadBindingImpl(DataBindingComponent a, View bindRoot
        , ClickAnimImageView backButton
        , ClickAnimImageView undoButton
        , ClickAnimImageView redoButton
        , ClickAnimImageView saveButton
        , CardImageView comparedImage
        , CardImageView resetImage
    ) {
        super(a, bindRoot
            , backButton
            , undoButton
            , redoButton
            , saveButton
            , comparedImage
            , resetImage
        );
    }
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; the fragment binding's
     * hasPendingBindings and invalidateAll reach it through headBinding.
     */
    public long holderFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (holderFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            holderFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false: there are no local fields whose change could dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to update on the views, so executing bindings only clears the flag.
            this.holderFlags = 0;
        }
    }
}
