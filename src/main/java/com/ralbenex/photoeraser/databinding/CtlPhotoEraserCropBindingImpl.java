/*
 * Concrete crop binding with no bound expressions. dirtyFlags only marks a pending rebind:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings checks it, each under the instance lock.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class CtlPhotoEraserCropBindingImpl extends CtlPhotoEraserCropBinding {

  /**
   * Maps the crop background, rotate-scale bar and aspect ratio list ids to indexes 1, 2 and 3.
   */
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.crop_ctl_bg, 1);
    viewIdMap.put(R.id.rotate_scale_bar, 2);
    viewIdMap.put(R.id.aspect_ratio_list, 3);
  }

  public CtlPhotoEraserCropBindingImpl(DataBindingComponent bindingComponent, View root,
      View cropView) {
    // Passes the crop view up to the abstract binding, which stores it in cropView.
    super(bindingComponent, root, cropView);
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
    // No observed fields, so changes never lead to a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
