/*
 * Concrete ActivitySaveBinding whose only state is a dirty flag. invalidateAll sets the flag to 1
 * and asks for a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.ralbenex.exporter.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class ActivitySaveBindingImpl extends ActivitySaveBinding {

    public long mDirtyFlags;

    public ActivitySaveBindingImpl(DataBindingComponent __bindingComponent, View __root, FrameLayout container) {
        super(__bindingComponent, __root, container);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, so no observed field ever marks this binding dirty.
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
        // Called after the synchronized block ends, so the rebind request runs without holding
        // this object's lock.
        this.requestRebind();
    }

}
