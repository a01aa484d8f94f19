/*
 * Keeps one dirty bit for the resolution-enhance head binding, which has no observed fields and no
 * expressions to evaluate. invalidateAll sets 0x1 and requests a rebind, executeBindings just
 * clears it, and field changes are never reported.
 */
package com.ralbenex.photorecover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class IncludeResolutionEnhanceHeadBindingImpl extends IncludeResolutionEnhanceHeadBinding {

  public static final SparseIntArray viewsWithIds;

  public long mDirtyFlags;

  static {
    // The root is index 0, and the three listed ids take indices 1 to 3.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_back_old_photos, 1);
    viewsWithIds.put(R.id.title, 2);
    viewsWithIds.put(R.id.iv_save_old_photos, 3);
  }

  public IncludeResolutionEnhanceHeadBindingImpl(DataBindingComponent bindingComponent, View root,
      CardImageView ivBackOldPhotos, CardImageView ivSaveOldPhotos) {
    super(bindingComponent, root, ivBackOldPhotos, ivSaveOldPhotos);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single bit in use. It keeps hasPendingBindings true until executeBindings
      // clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all there is to do, since nothing is bound by expression.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
    return false;
  }
}
