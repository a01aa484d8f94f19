package com.ralbenex.photoeraser.databinding;

import android.view.View;

import com.ralbenex.commont.widget.slider.TextSliderCompat;

import unnamed.DataBindingComponent;

/**
 * Concrete binding for the recover layout. It keeps no id-to-index map.
 */
public class CtlPhotoEraserRecoverBindingImpl extends CtlPhotoEraserRecoverBinding {

  // non-zero while a rebind is pending
  public long mDirtyFlags;

  public CtlPhotoEraserRecoverBindingImpl(DataBindingComponent bindingComponent, View root,
      TextSliderCompat slider) {
    super(bindingComponent, root, slider);
  }

  @Override
  public final void i() {
    synchronized(this) {
        // Marks pending with bit 0x1, then calls n() outside the lock.
        mDirtyFlags = 0x1L;
    }
    n();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
        // True for any non-zero value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
      // Always false.
      return false;
  }

  @Override
  public final void c() {
    synchronized(this) {
      // Resets pending state under the shared lock.
      mDirtyFlags = 0;
    }
  }
}
