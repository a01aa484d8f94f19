/*
 * Concrete binding for layout_imagefix_crop_new with no bound expressions. A rebind is pending
 * while dirtyFlags is non-zero, every read and write of the flag happens under synchronized(this),
 * and executeBindings only clears it.
 */
package com.ralbenex.newphotofix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class LayoutImagefixCropNewBindingImpl extends LayoutImagefixCropNewBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids map to array indices 1 to 3, and DataBinderMapperImpl reads index 0 as the root
    // layout.
    sViewsWithIds.put(com.zalnero.removal.R.id.crop_ctl_bg, 1);
    sViewsWithIds.put(com.zalnero.removal.R.id.rotate_scale_bar, 2);
    sViewsWithIds.put(com.zalnero.removal.R.id.aspect_ratio_list, 3);
  }

  public LayoutImagefixCropNewBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, View cropBackground) {
    super(bindingComponent, root, rootLayout, cropBackground);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 marks a rebind as pending until executeBindings resets the flag to 0.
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
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observed fields exist, so a field change never requests a rebind.
    return false;
  }

  // dirty flag
  public long dirtyFlags;
}
