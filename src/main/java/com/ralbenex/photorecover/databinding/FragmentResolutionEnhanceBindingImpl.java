/*
 * Tracks pending rebinds for the resolution-enhance fragment binding, merging its own dirty bits
 * with the included head binding's state. Unlike the old-photo fragment, the head include sits
 * inside the view at index 1 rather than directly under the root, so the head takes index 2 and
 * the id'd views take 3 to 5. A head change sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both before running the head's bindings.
 */
package com.ralbenex.photorecover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ralbenex.photorecover.widget.PhotoRestorationView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentResolutionEnhanceBindingImpl extends FragmentResolutionEnhanceBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  /**
   * Bit 0x1 means the head changed, and bit 0x2 means a full invalidation. Every access is guarded
   * by synchronized(this).
   */
  public long mDirtyFlags;

  static {
    // Six slots: the root at 0, the include's parent view at 1, the head at 2, and indices 3 to 5
    // from viewsWithIds.
    includes = new ViewDataBinding.IncludedLayouts(6);
    includes.setIncludes(1,
        new String[] {"include_resolution_enhance_head"},
        new int[] {2},
        new int[] {R.layout.include_resolution_enhance_head});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.prv_resolution_enhance, 3);
    viewsWithIds.put(R.id.bottom_container, 4);
    viewsWithIds.put(R.id.ad_container, 5);
  }

  public FragmentResolutionEnhanceBindingImpl(DataBindingComponent bindingComponent, View root,
      IncludeResolutionEnhanceHeadBinding head, PhotoRestorationView prvResolutionEnhance,
      FrameLayout bottomContainer) {
    super(bindingComponent, root, head, prvResolutionEnhance, bottomContainer);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The head is consulted outside the lock. Its pending work makes this return true even when
    // mDirtyFlags is 0.
    if (head.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any 0x1 bit with 0x2. Either value keeps hasPendingBindings true until
      // executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    head.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing comes first, so a head change reported while its bindings run leaves a new bit
      // set.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(this.head);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
    switch (localFieldId) {
      case 0 :
        return onChangeHead((IncludeResolutionEnhanceHeadBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeHead(IncludeResolutionEnhanceHeadBinding Head, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets the change bit and returns true to request a rebind. Any other field
      // id returns false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
