/*
 * Concrete delete_new binding with nothing to evaluate. dirtyFlags is set to 1 by invalidateAll,
 * which also requests a rebind, and reset to 0 by executeBindings. hasPendingBindings reads it,
 * and all three hold the instance lock while touching it.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnero.removal.R;

public class CtlPhotoEraserDeleteNewBindingImpl extends CtlPhotoEraserDeleteNewBinding {

  /**
   * Maps seven view ids to indexes 1 to 7, in order: tsc_size, effect_list, animateGroup, pen,
   * lasso, erase and go.
   */
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tsc_size, 1);
    viewIdMap.put(R.id.effect_list, 2);
    viewIdMap.put(R.id.animateGroup, 3);
    viewIdMap.put(R.id.pen, 4);
    viewIdMap.put(R.id.lasso, 5);
    viewIdMap.put(R.id.erase, 6);
    viewIdMap.put(R.id.go, 7);
  }

  public CtlPhotoEraserDeleteNewBindingImpl(@NonNull View root, int index,
      @Nullable Object bindingComponent) {
    // root, index and bindingComponent go straight to the abstract binding.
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
    // Returns false for every field, so no observed change triggers rebinding.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only resets the flags, since the binding evaluates no expressions.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
