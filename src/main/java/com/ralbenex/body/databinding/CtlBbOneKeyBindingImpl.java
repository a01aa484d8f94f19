package com.ralbenex.body.databinding;

import android.view.View;

import com.ralbenex.commont.widget.slider.TextSliderCompat;

import unnamed.cp3;

/**
 * Concrete one-key binding. Its only state is dirtyFlags, which is read and written only under
 * this object's monitor.
 */
public class CtlBbOneKeyBindingImpl extends CtlBbOneKeyBinding  {

    public long dirtyFlags;

    @Override
    public final boolean l(int index, int id, Object bindable) {
        // Returns false for any index, id or object.
        return false;
    }

    public CtlBbOneKeyBindingImpl(cp3 bindingComponent, View root,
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
            // Setting the flag makes g() report true until c() clears it.
            dirtyFlags = 0x1L;
        }
        // Runs after the synchronized block, so n() is never called while holding this monitor.
        n();
    }
}
