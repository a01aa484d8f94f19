/*
 * Concrete controller_erase binding with no data expressions. invalidateAll sets mDirtyFlags to 1
 * and requests a rebind, hasPendingBindings only tests it for zero, and executeBindings clears it.
 * The viewIds table lists three view ids, although only rangeSeekBar is passed to the constructor.
 */
package com.telsatec.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.telsatec.video.widget.edit.controller.erase.SeekBarRangeView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class ControllerEraseBindingImpl extends ControllerEraseBinding {

  /**
   * Static and shared by every instance; it is filled once when the class is initialized, with the
   * values 1 to 3.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long mDirtyFlags;
  static {
    viewIds.put(R.id.range_seek_bar, 1);
    viewIds.put(R.id.tv_brush, 2);
    viewIds.put(R.id.isb_brush, 3);
  }

  public ControllerEraseBindingImpl(DataBindingComponent bindingComponent, View root, SeekBarRangeView rangeSeekBar) {
    super(bindingComponent, root, rangeSeekBar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Called outside the synchronized block, so scheduling the rebind does not hold the instance
    // lock.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view is updated here; a pending state only lasts until this reset.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Ignores the field change and always returns false.
    return false;
  }
}
