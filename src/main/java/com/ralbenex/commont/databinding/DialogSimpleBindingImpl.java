/*
 * Binding for the simple dialog with no variables to bind. Its only state is a dirty flag:
 * invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings is true between
 * the two calls.
 */
package com.ralbenex.commont.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogSimpleBindingImpl extends DialogSimpleBinding {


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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is written before requestRebind is called, so hasPendingBindings already
        // reports true when the rebind is requested.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object sender) {
        // No observable fields are tracked, so every change notification is ignored and the flag
        // is left as it is.
        return false;
    }

    public DialogSimpleBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, textView);
    }
}
