/*
 * Concrete footer binding with nothing to bind. executeBindings just clears the dirty mask,
 * invalidateAll sets 0x1 and requests a rebind, and onFieldChange ignores every change.
 * hasPendingBindings is therefore true only between an invalidateAll and the next binding pass.
 */
package com.telsatec.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class VideoFootBindingImpl extends VideoFootBinding  {

    /**
     * Slots 1 to 6 for the six footer buttons, keyed by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.stv_erase, 1);
        sViewsWithIds.put(R.id.stv_crop, 2);
        sViewsWithIds.put(R.id.stv_text, 3);
        sViewsWithIds.put(R.id.stv_filter, 4);
        sViewsWithIds.put(R.id.stv_sound, 5);
        sViewsWithIds.put(R.id.stv_time, 6);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
        // invalidateAll.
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
     * Passes the views straight to VideoFootBinding with no further setup.
     */
    public VideoFootBindingImpl(DataBindingComponent bindingComponent, View root, SuperTextView stvCrop,
            SuperTextView stvErase, SuperTextView stvFilter, SuperTextView stvSound, SuperTextView stvText,
            SuperTextView stvTime) {
        super(bindingComponent, root, stvCrop, stvErase, stvFilter, stvSound, stvText, stvTime);
    }
}
