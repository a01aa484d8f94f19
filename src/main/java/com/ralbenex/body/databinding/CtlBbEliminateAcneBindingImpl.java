/*
 * Concrete acne-slider binding with nothing to bind; dirtyFlags only tracks whether invalidateAll
 * has run since the last executeBindings.
 */
package com.ralbenex.body.databinding;

import android.view.View;

import com.ralbenex.commont.widget.slider.TextSliderCompat;


public class CtlBbEliminateAcneBindingImpl extends CtlBbEliminateAcneBinding {
    public long dirtyFlags;

    public CtlBbEliminateAcneBindingImpl(Object bindingComponent, View root, TextSliderCompat slider) {
        super(bindingComponent, root, slider);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // No field is observed, so this always reports no change.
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
                // Read under the same lock the writers use, so a value set in invalidateAll is
                // seen here.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind is called.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
