/*
 * Tracks whether the old-photo-recover fragment binding needs a rebind by combining its own dirty
 * bits with the state of the included head binding. Static tables lay out the view indices: the
 * head include sits under the root at index 1, and three views with ids take indices 2 to 4. A
 * field change reported by the head sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * clears both bits and then runs the head's pending bindings.
 */
package com.ralbenex.photorecover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.photorecover.widget.PhotoRestorationView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOldPhotoRecoverBindingImpl extends FragmentOldPhotoRecoverBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps each view id to its slot in the binding's view array.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Bit 0x1 means the head reported a change, and bit 0x2 means a full invalidation. Every read
   * and write happens under synchronized(this).
   */
  public long mDirtyFlags;

  static {
    // Five view slots in all: the root at 0, the head at 1, and indices 2 to 4 from viewsWithIds.
    includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(0,
        new String[] {"include_old_photo_recover_head"},
        new int[] {1},
        new int[] {R.layout.include_old_photo_recover_head});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.line_gray, 2);
    viewsWithIds.put(R.id.prv_old_photo_recover, 3);
    viewsWithIds.put(R.id.ad_container, 4);
  }

  public FragmentOldPhotoRecoverBindingImpl(DataBindingComponent bindingComponent, View root,
      IncludeOldPhotoRecoverHeadBinding head, View lineGray,
      PhotoRestorationView prvOldPhotoRecover) {
    super(bindingComponent, root, head, lineGray, prvOldPhotoRecover);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The head is checked outside the lock. A head with pending work still makes this method
    // return true even when this binding's own flags are 0.
    if (head.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The flag is assigned rather than ORed, so a pending 0x1 is replaced by 0x2. The value is
      // nonzero either way.
      mDirtyFlags = 0x2L;
    }
    head.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the head runs, so a change reported while the head is binding
      // sets a fresh bit.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(this.head);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
    switch (localFieldId) {
      case 0 :
        return onChangeHead((IncludeOldPhotoRecoverHeadBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeHead(IncludeOldPhotoRecoverHeadBinding Head, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks a change. Returning true tells the caller a rebind is needed, and
      // any other id yields false.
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
