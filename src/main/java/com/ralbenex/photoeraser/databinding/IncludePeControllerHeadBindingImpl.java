/*
 * Concrete binding for include_pe_controller_head. Its constructor takes the six views already
 * resolved and forwards them unchanged, and because there are no variables or observed fields, its
 * only state is the holderFlags dirty flag.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class IncludePeControllerHeadBindingImpl extends IncludePeControllerHeadBinding {

    /**
     * The slots the package mapper reads: 1 compared, 2 redo, 3 undo, 4 question mark, 5 cancel,
     * 6 submit (it casts 1 and 6 to CardImageView, the others to ClickAnimImageView).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_ctl_compared, 1);
        sViewsWithIds.put(R.id.iv_ctl_redo, 2);
        sViewsWithIds.put(R.id.iv_ctl_undo, 3);
        sViewsWithIds.put(R.id.iv_question_mark, 4);
        sViewsWithIds.put(R.id.iv_cancel, 5);
        sViewsWithIds.put(R.id.iv_submit, 6);
    }

    /**
     * By the id table, the arguments must be the views of slots 5, 3, 2, 4, 1 and 6, in that
     * order.
     */
    public IncludePeControllerHeadBindingImpl(DataBindingComponent a, View bindRoot
        , ClickAnimImageView cancelButton
        , ClickAnimImageView undoButton
        , ClickAnimImageView redoButton
        , ClickAnimImageView helpButton
        , CardImageView compareImage
        , CardImageView submitImage
    ) {
        super(a, bindRoot
            , cancelButton
            , undoButton
            , redoButton
            , helpButton
            , compareImage
            , submitImage
        );
    }
    /**
     * Holds 1 after invalidateAll until executeBindings resets it to 0; the parent's
     * hasPendingBindings asks this binding through controllerHead.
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
        // The flag is set before requestRebind, so hasPendingBindings already reports true when
        // the rebind is asked for.
        synchronized (this) {
            holderFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No local fields exist, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.holderFlags = 0;
        }
    }
}
