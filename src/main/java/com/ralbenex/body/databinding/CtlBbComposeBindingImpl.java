/*
 * Concrete binding for the compose layout with no bound expressions: a single dirtyFlags word
 * records whether a rebind is pending.
 */
package com.ralbenex.body.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.DataBindingComponent;

public class CtlBbComposeBindingImpl extends CtlBbComposeBinding {
    public long dirtyFlags;

    public CtlBbComposeBindingImpl(DataBindingComponent bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock makes hasPendingBindings report false until
            // invalidateAll sets it again.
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
            // The flag is set before requestRebind, so a pending check made in between already
            // sees 1.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
