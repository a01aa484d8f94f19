/*
 * Concrete binding for the first tip dialog layout with one dirty bit and no bound variables.
 * invalidateAll sets the bit and requests a rebind, hasPendingBindings checks it, and
 * executeBindings clears it without writing to views.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class DialogFirstTipBindingImpl extends DialogFirstTipBinding {

  // binding index of each view that has an id
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Two id-bearing views get binding indices 1 and 2.
    sViewsWithIds.put(R.id.mask, 1);
    sViewsWithIds.put(R.id.tip, 2);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags;

  public DialogFirstTipBindingImpl(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set under the lock; requestRebind is called after release.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag value counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Returns false in every case, so field changes never schedule a rebind.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
