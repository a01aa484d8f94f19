/*
 * Binding for the permissions tip layout with no variables to bind. invalidateAll sets the dirty
 * flag to 1 and requests a rebind, executeBindings only clears the flag, and hasPendingBindings is
 * true between the two.
 */
package com.ralbenex.commont.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogTopPermissionsTipsBindingImpl extends DialogTopPermissionsTipsBinding {


    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always returns false, so field change notifications never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object sender) {
        return false;
    }

    public DialogTopPermissionsTipsBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, textView);
    }
}
