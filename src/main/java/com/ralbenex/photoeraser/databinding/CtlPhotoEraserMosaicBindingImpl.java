/*
 * Concrete binding for the mosaic layout with one dirty bit and no bound variables. invalidateAll
 * sets the bit and asks for a rebind, hasPendingBindings reads it under the lock, and
 * executeBindings resets it without writing to views.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class CtlPhotoEraserMosaicBindingImpl extends CtlPhotoEraserMosaicBinding {

  // binding index of each view that has an id
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the two id-bearing views to binding indices 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tsc_level, 1);
    sViewsWithIds.put(R.id.tsc_size, 2);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags;

  public CtlPhotoEraserMosaicBindingImpl(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Written under the lock; requestRebind is called after the lock is released.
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
      // Returns false for every field id, so no change here schedules a rebind.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the only work a rebind does.
      mDirtyFlags = 0;
    }
  }
}
