package com.ralbenex.body.databinding;

import android.view.View;

import com.ralbenex.commont.widget.slider.TextSliderCompat;

import unnamed.cp3;

/**
 * Wrinkle-removal binding with one dirty flag guarded by this object's monitor.
 */
public class CtlBbWrinkleRemovalBindingImpl extends CtlBbWrinkleRemovalBinding  {

    public long dirtyFlags;

    @Override
    public final boolean l(int index, int id, Object bindable) {
        // Reports false for every argument.
        return false;
    }

    public CtlBbWrinkleRemovalBindingImpl(cp3 bindingComponent, View root,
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
            // A nonzero flag makes g() return true until c() clears it.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is left, so n() does not run under this monitor.
        n();
    }
}
