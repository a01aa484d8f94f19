package com.ralbenex.body.databinding;

import android.view.View;

import com.ralbenex.commont.widget.slider.TextSliderCompat;


/**
 * Thin-body binding whose only state is dirtyFlags, accessed under this monitor.
 */
public class CtlBbThinBodyBindingImpl extends CtlBbThinBodyBinding  {

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int index, int id, Object bindable) {
        // Reports false for any index, id or object.
        return false;
    }

    public CtlBbThinBodyBindingImpl(Object bindingComponent, View root,
            TextSliderCompat sliderView) {
        super(bindingComponent, root, sliderView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 is nonzero, so hasPendingBindings() returns true until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so requestRebind() never runs holding this monitor.
        requestRebind();
    }
}
