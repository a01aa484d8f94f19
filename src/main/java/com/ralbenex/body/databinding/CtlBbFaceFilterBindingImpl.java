/*
 * Concrete face-filter binding with no bound values. dirtyFlags moves to 1 on invalidateAll and
 * back to 0 on executeBindings, and idMap gives two view ids the indexes 1 and 2.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class CtlBbFaceFilterBindingImpl extends CtlBbFaceFilterBinding {
    public long dirtyFlags;
    public static final SparseIntArray idMap;

    /**
     * Passes localFieldCount through, but onFieldChange ignores whatever fields that count allows.
     */
    public CtlBbFaceFilterBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the flag is set and outside the lock.
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // centerSlider takes 1 and face_filter_view takes 2, so a new id needs the next free
        // index, 3.
        sparseIntArray.put(R.id.centerSlider, 1);
        idMap.put(R.id.face_filter_view, 2);
    }
}
