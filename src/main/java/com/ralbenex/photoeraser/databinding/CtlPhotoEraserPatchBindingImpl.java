/*
 * Concrete binding for the patch layout, with no bound variables and one dirty bit. invalidateAll
 * sets the bit and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without updating any view.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class CtlPhotoEraserPatchBindingImpl extends CtlPhotoEraserPatchBinding {

  // binding index of each view that has an id
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three id-bearing views are given binding indices 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tsc_size, 1);
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.iv_go, 3);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags;

  public CtlPhotoEraserPatchBindingImpl(DataBindingComponent bindingComponent, View root,
      View contentView) {
    super(bindingComponent, root, contentView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set under the lock so the other flag readers see a consistent value; requestRebind runs
        // after release.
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
      // Returns false for every field id, so field changes never mark this binding dirty.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind; no view property is written.
      mDirtyFlags = 0;
    }
  }
}
