/*
 * Concrete delete_text binding with no bound expressions. dirtyFlags only signals a pending
 * rebind: set to 1 by invalidateAll before requestRebind, cleared by executeBindings and tested by
 * hasPendingBindings, always under the instance lock.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnero.removal.R;

public class CtlPhotoEraserDeleteTextBindingImpl extends CtlPhotoEraserDeleteTextBinding {

  /**
   * Maps the detection, line, multiple_choice and go view ids to indexes 1 through 4.
   */
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.detection, 1);
    viewIdMap.put(R.id.line, 2);
    viewIdMap.put(R.id.multiple_choice, 3);
    viewIdMap.put(R.id.go, 4);
  }

  public CtlPhotoEraserDeleteTextBindingImpl(@NonNull View root, int index,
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
    // No observed fields, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole binding pass, as there is nothing else to evaluate.
        this.dirtyFlags = 0;
    }
  }
}
