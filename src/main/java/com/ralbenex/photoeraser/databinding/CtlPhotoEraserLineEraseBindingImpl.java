/*
 * Concrete binding for the line erase layout with a single dirty bit and no variables.
 * invalidateAll marks the bit and requests a rebind, hasPendingBindings reports whether it is set,
 * and executeBindings clears it without touching the views.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class CtlPhotoEraserLineEraseBindingImpl extends CtlPhotoEraserLineEraseBinding {

  // binding index of each view that has an id
  public static final SparseIntArray sViewsWithIds;
  static {
    // Two id-bearing views are given binding indices 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.go, 1);
    sViewsWithIds.put(R.id.composeView, 2);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags;

  public CtlPhotoEraserLineEraseBindingImpl(View root, int localFieldCount,
      Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set under the lock; the rebind request follows after release.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag value is reported as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Returns false for every field, so nothing here marks the binding dirty.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
