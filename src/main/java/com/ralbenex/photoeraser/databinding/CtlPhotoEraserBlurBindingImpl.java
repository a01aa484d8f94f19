/*
 * Concrete blur binding with no bound expressions, so dirtyFlags only records whether a rebind is
 * pending. invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 * hasPendingBindings reports whether it is nonzero. Every read and write of the flags holds the
 * instance lock.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnero.removal.R;

public class CtlPhotoEraserBlurBindingImpl extends CtlPhotoEraserBlurBinding {

  /**
   * Maps the tsc_level and tsc_size view ids to indexes 1 and 2.
   */
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tsc_level, 1);
    viewIdMap.put(R.id.tsc_size, 2);
  }

  public CtlPhotoEraserBlurBindingImpl(@NonNull View root, int index,
      @Nullable Object bindingComponent) {
    super(root, index, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flags, because there are no expressions to evaluate.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
