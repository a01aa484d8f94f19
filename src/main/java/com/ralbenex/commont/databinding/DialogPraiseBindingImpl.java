/*
 * Concrete binding for dialog_praise that forwards its three views to the parent and tracks only a
 * dirty flag. invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings resets it without setting any view.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogPraiseBindingImpl extends DialogPraiseBinding  {

    /**
     * Seven ids in slots 1 to 7. bg_shape, head, title and make_complaints have slots but no
     * field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_shape, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.make_complaints, 5);
        sViewsWithIds.put(R.id.praise, 6);
        sViewsWithIds.put(R.id.close, 7);
    }

    /**
     * Passes the three views in the order they arrive. The close view comes first here, even
     * though close holds the last slot in the map.
     */
    public DialogPraiseBindingImpl(DataBindingComponent bindingComponent, View root, ClickAnimImageView closeView
        , CardTextView contentView, CardTextView praiseView) {
        super(bindingComponent, root, closeView, contentView, praiseView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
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
