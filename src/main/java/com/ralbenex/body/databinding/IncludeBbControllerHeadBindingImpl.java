package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

/**
 * This layout binds no expressions, so the dirty flag only records that a rebind was asked for.
 */
public class IncludeBbControllerHeadBindingImpl extends IncludeBbControllerHeadBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are those the mapper hands to each view parameter of the constructor.
        sViewsWithIds.put(R.id.iv_cancel, 5);
        sViewsWithIds.put(R.id.iv_ctl_undo, 3);
        sViewsWithIds.put(R.id.iv_ctl_redo, 2);
        sViewsWithIds.put(R.id.iv_question_mark, 4);
        sViewsWithIds.put(R.id.iv_ctl_compared, 1);
        sViewsWithIds.put(R.id.iv_submit, 6);
    }
    public long mDirtyFlags;

    public IncludeBbControllerHeadBindingImpl(DataBindingComponent bindingComponent, View root, ClickAnimImageView ivCancel,
            ClickAnimImageView ivCtlUndo, ClickAnimImageView ivCtlRedo, ClickAnimImageView ivQuestionMark,
            CardImageView ctlCompared, CardImageView ivSubmit) {
        super(bindingComponent, root, ivCancel, ivCtlUndo, ivCtlRedo, ivQuestionMark, ctlCompared, ivSubmit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It keeps hasPendingBindings true until executeBindings
                // runs.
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
        // No fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
