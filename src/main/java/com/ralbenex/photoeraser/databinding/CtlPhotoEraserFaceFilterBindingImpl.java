/*
 * Concrete binding for the face filter layout with one dirty bit and no bound variables.
 * invalidateAll sets the bit and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings resets it to zero without updating views.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class CtlPhotoEraserFaceFilterBindingImpl extends CtlPhotoEraserFaceFilterBinding {

  // binding index of each view that has an id
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the two id-bearing views to binding indices 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.centerSlider, 1);
    sViewsWithIds.put(R.id.face_filter_view, 2);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags;

  public CtlPhotoEraserFaceFilterBindingImpl(View root, int localFieldCount,
      Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set under the lock; requestRebind runs after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, not just 0x1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Returns false in every case, so field changes never trigger a rebind here.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting to zero is the only effect of a rebind.
      mDirtyFlags = 0;
    }
  }
}
