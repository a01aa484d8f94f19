/*
 * Concrete controller_filter binding that tracks only whether a rebind is pending. invalidateAll
 * sets mDirtyFlags to 1 and asks for a rebind, hasPendingBindings reports whether it is non-zero,
 * and executeBindings zeroes it without touching rvFilterList or seekBar. All access to the flag
 * is synchronized on the instance.
 */
package com.telsatec.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class ControllerFilterBindingImpl extends ControllerFilterBinding {

  /**
   * The static block maps seekBar to 1 and rv_filter_list to 2, once per class load.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long mDirtyFlags;
  static {
    viewIds.put(R.id.seekBar, 1);
    viewIds.put(R.id.rv_filter_list, 2);
  }

  public ControllerFilterBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvFilterList, IndicatorSeekBar seekBar) {
    super(bindingComponent, root, rvFilterList, seekBar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The lock is released before the rebind request, so the two steps never run under the same
    // monitor.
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
      // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No field change marks this binding dirty; the result is always false.
    return false;
  }
}
