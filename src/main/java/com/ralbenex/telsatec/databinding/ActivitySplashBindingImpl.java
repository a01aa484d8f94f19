/*
 * Concrete activity_splash binding with no id table and one dirty flag as its only state.
 * invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings reads it, and
 * executeBindings resets it to 0, all under synchronized(this).
 */
package com.ralbenex.telsatec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    /**
     * 0 means nothing is pending; the only other value written is 1.
     */
    public long dirtyFlags;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
    root, @NonNull FrameLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * @return true if the Binding has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, after the flag has been set under the lock.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id, so no change is ever reported from here.
        return false;
    }


}
