/*
 * Implements the sub_description binding with no values to bind: its static table maps two view
 * ids, and within this class the dirty flag is read and written only inside synchronized blocks on
 * this instance.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class SubDescriptionBindingImpl extends SubDescriptionBinding {
    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0 when nothing is pending. invalidateAll sets it to 1 and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.header, 1);
        // sub_instruction_back has an index in the table but no field in the binding; only header
        // is held.
        sViewsWithIds.put(R.id.sub_instruction_back, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the synchronized block, after the flag is already set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, because no observable field is tracked.
        return false;
    }

    public SubDescriptionBindingImpl(DataBindingComponent bindingComponent, View view, ImageView header) {
        super(bindingComponent, view, header);
    }
}
