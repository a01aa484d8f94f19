/*
 * Concrete binding for the effect layout with no bound variables, so its rebind cycle tracks a
 * single dirty bit. invalidateAll sets the bit and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without writing to any view.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class CtlPhotoEraserEffectBindingImpl extends CtlPhotoEraserEffectBinding {

  // binding index of each view that has an id
  public static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are binding indices; the indices here start at 1 and run to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.centerSlider, 1);
    sViewsWithIds.put(R.id.bg_view, 2);
    sViewsWithIds.put(R.id.filter_list, 3);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags;

  public CtlPhotoEraserEffectBindingImpl(DataBindingComponent bindingComponent, View root,
      View contentView) {
    super(bindingComponent, root, contentView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Written inside the lock so hasPendingBindings and executeBindings see a consistent
        // value; requestRebind is called only after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Returns false for every field id, so no field change marks this binding dirty.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole body; no view property is set during a rebind.
      mDirtyFlags = 0;
    }
  }
}
