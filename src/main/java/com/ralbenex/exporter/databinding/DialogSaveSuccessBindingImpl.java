/*
 * Concrete DialogSaveSuccessBinding holding an id table for title, ad_view, cancel, line and
 * submit at indices 1 to 5. Its dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package com.ralbenex.exporter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class DialogSaveSuccessBindingImpl extends DialogSaveSuccessBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    /**
     * Forwards localFieldCount unchanged, so the caller chooses it, whereas the sibling bindings
     * always pass zero.
     */
    public DialogSaveSuccessBindingImpl(View __root, int localFieldCount, Object __bindingComponent
           ) {
        super(__root, localFieldCount, __bindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false: no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Called outside the lock, after the flag is already 1.
        this.requestRebind();
    }

}
