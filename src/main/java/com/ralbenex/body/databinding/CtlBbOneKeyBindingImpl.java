package com.ralbenex.body.databinding;

import android.view.View;

import com.ralbenex.commont.widget.slider.TextSliderCompat;


/**
 * Concrete one-key binding. Its only state is dirtyFlags, which is read and written only under
 * this object's monitor.
 */
public class CtlBbOneKeyBindingImpl extends CtlBbOneKeyBinding  {

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int index, int id, Object bindable) {
        // Returns false for any index, id or object.
        return false;
    }

    public CtlBbOneKeyBindingImpl(Object bindingComponent, View root,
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
            // Setting the flag makes hasPendingBindings() report true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        // Runs after the synchronized block, so requestRebind() is never called while holding this monitor.
        requestRebind();
    }
}
