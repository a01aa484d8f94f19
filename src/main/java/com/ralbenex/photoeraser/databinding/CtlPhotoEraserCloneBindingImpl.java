/*
 * Concrete clone binding with nothing to evaluate, so dirtyFlags only tracks a pending rebind.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings tests it for nonzero, all under the instance lock.
 */
package com.ralbenex.photoeraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class CtlPhotoEraserCloneBindingImpl extends CtlPhotoEraserCloneBinding {

  /**
   * Maps the clone layout's fifteen view ids to indexes 1 through 15. These cover the seek bar and
   * its three tsc controls, the mirror group with its four options, barrier, bg_view and the four
   * stv tabs.
   */
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.seek_bar_layout, 1);
    viewIdMap.put(R.id.tsc_size, 2);
    viewIdMap.put(R.id.tsc_hardness, 3);
    viewIdMap.put(R.id.tsc_opacity, 4);
    viewIdMap.put(R.id.mirror_layout, 5);
    viewIdMap.put(R.id.mirror_none, 6);
    viewIdMap.put(R.id.mirror_horizontal, 7);
    viewIdMap.put(R.id.mirror_vertical, 8);
    viewIdMap.put(R.id.mirror_diagonal, 9);
    viewIdMap.put(R.id.barrier, 10);
    viewIdMap.put(R.id.bg_view, 11);
    viewIdMap.put(R.id.stv_position, 12);
    viewIdMap.put(R.id.stv_pen, 13);
    viewIdMap.put(R.id.stv_erase, 14);
    viewIdMap.put(R.id.stv_mirror, 15);
  }

  public CtlPhotoEraserCloneBindingImpl(DataBindingComponent bindingComponent, View root,
      View cloneView) {
    // Forwards the clone view to the abstract binding, which keeps it in cloneView.
    super(bindingComponent, root, cloneView);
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
    // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
