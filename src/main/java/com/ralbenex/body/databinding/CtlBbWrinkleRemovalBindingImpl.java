package com.ralbenex.body.databinding;

import android.view.View;

import com.ralbenex.commont.widget.slider.TextSliderCompat;


/**
 * Wrinkle-removal binding with one dirty flag guarded by this object's monitor.
 */
public class CtlBbWrinkleRemovalBindingImpl extends CtlBbWrinkleRemovalBinding  {

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int index, int id, Object bindable) {
        // Reports false for every argument.
        return false;
    }

    public CtlBbWrinkleRemovalBindingImpl(Object bindingComponent, View root,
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
            // A nonzero flag makes hasPendingBindings() return true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is left, so requestRebind() does not run under this monitor.
        requestRebind();
    }
}
