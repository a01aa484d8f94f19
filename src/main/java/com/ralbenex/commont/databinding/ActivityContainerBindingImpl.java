/*
 * Provides the concrete binding for activity_container, which has no bound expressions. dirtyFlags
 * records only whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. All access to dirtyFlags is synchronized on the instance.
 */
package com.ralbenex.commont.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityContainerBindingImpl extends ActivityContainerBinding {


    public ActivityContainerBindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    /**
     * 0 means nothing is pending and 1 means a rebind was requested. Reads and writes here happen
     * only under the instance lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing the bindings only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind is called outside the lock, after the flag is set, so the rebind it
        // schedules sees a pending state.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i11, int i12, Object obj) {
        // Returns false for every field, so no observed field change triggers a rebind.
        return false;
    }
}
