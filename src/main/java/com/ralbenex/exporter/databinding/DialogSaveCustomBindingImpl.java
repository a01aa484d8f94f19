/*
 * Concrete DialogSaveCustomBinding that keeps a static table mapping nine view ids to indices 1 to
 * 9. Its dirty flag is set to 1 by invalidateAll and reset to 0 by executeBindings.
 */
package com.ralbenex.exporter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogSaveCustomBindingImpl extends DialogSaveCustomBinding {

    /**
     * The two dividers sit at indices 8 and 9; the other seven ids, such as ed_save_width and
     * ed_save_height, have no field in the binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.textView12, 2);
        sViewsWithIds.put(R.id.ed_save_width, 3);
        sViewsWithIds.put(R.id.textView13, 4);
        sViewsWithIds.put(R.id.ed_save_height, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.confirm, 7);
        sViewsWithIds.put(R.id.horizontal_dividing, 8);
        sViewsWithIds.put(R.id.vertical_dividing, 9);
    }

    public DialogSaveCustomBindingImpl(DataBindingComponent __bindingComponent, View __root,View horizontalDividing,
            View verticalDividing) {
        super(__bindingComponent, __root, horizontalDividing, verticalDividing);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, so no field change ever sets mDirtyFlags.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write under,
        // so the value seen is one of their finished writes.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called once the lock is released, after the flag is already 1.
        this.requestRebind();
    }

}
