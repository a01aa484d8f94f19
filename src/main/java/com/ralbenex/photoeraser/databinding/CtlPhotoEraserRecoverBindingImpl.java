/*
 * Concrete binding for the recover layout with no bound variables, so one dirty bit drives its
 * rebind cycle. invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears
 * it without updating views.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.View;

import com.ralbenex.commont.widget.slider.TextSliderCompat;

import androidx.databinding.DataBindingComponent;

public class CtlPhotoEraserRecoverBindingImpl extends CtlPhotoEraserRecoverBinding {

  // non-zero while a rebind is pending
  public long mDirtyFlags;

  public CtlPhotoEraserRecoverBindingImpl(DataBindingComponent bindingComponent, View root,
      TextSliderCompat slider) {
    super(bindingComponent, root, slider);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks pending with bit 0x1, then requests a rebind outside the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value is treated as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Returns false for every field id, so no field change marks the binding dirty.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock is the entire rebind.
      mDirtyFlags = 0;
    }
  }
}
