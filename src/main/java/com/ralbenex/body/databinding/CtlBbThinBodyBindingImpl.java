package com.ralbenex.body.databinding;

import android.view.View;

import com.ralbenex.commont.widget.slider.TextSliderCompat;

import unnamed.cp3;

/**
 * Thin-body binding whose only state is dirtyFlags, accessed under this monitor.
 */
public class CtlBbThinBodyBindingImpl extends CtlBbThinBodyBinding  {

    public long dirtyFlags;

    @Override
    public final boolean l(int index, int id, Object bindable) {
        // Reports false for any index, id or object.
        return false;
    }

    public CtlBbThinBodyBindingImpl(cp3 bindingComponent, View root,
            TextSliderCompat sliderView) {
        super(bindingComponent, root, sliderView);
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // The value 1 is nonzero, so g() returns true until c() runs.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so n() never runs holding this monitor.
        n();
    }
}
