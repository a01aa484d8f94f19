/*
 * Gives the bottom-close include a single dirty bit: invalidateAll sets 0x1 and requests a rebind,
 * executeBindings clears it without touching any view, and onFieldChange ignores every change. The
 * id table lists four views at slots 1 to 4, but the constructor takes no views, so none of them
 * becomes a field.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class IncludeCtlBottomCloseBindingImpl extends IncludeCtlBottomCloseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.tv_ctl_title, 2);
        sViewsWithIds.put(R.id.iv_question_mark, 3);
        sViewsWithIds.put(R.id.iv_confirm, 4);
    }
    /**
     * Starts at 0; hasPendingBindings is true only from invalidateAll until the next
     * executeBindings.
     */
    public long mDirtyFlags;

    public IncludeCtlBottomCloseBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
