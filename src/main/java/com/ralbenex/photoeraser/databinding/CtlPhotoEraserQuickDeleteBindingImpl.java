package com.ralbenex.photoeraser.databinding;

import android.view.View;

import com.ralbenex.commont.widget.slider.TextSliderCompat;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the quick-delete layout. It has no id-to-index map, unlike most siblings.
 */
public class CtlPhotoEraserQuickDeleteBindingImpl extends CtlPhotoEraserQuickDeleteBinding {

  // non-zero while a rebind is pending
  public long mDirtyFlags;

  public CtlPhotoEraserQuickDeleteBindingImpl(DataBindingComponent bindingComponent, View root,
      TextSliderCompat slider) {
    super(bindingComponent, root, slider);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is set. The rebind is requested after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value means pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Returns false whatever is passed.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears to zero under the same lock used by invalidateAll() and hasPendingBindings().
      mDirtyFlags = 0;
    }
  }
}
