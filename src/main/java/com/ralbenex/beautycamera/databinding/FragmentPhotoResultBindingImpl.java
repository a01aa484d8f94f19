/*
 * Concrete binding for fragment_photo_result with no bound expressions. photoResultViewIds gives
 * six view ids their slots, numbered 1 to 6. The only state is a dirty-flag long: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it, all under
 * synchronized(this).
 */
package com.ralbenex.beautycamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FragmentPhotoResultBindingImpl extends FragmentPhotoResultBinding  {

  public static final SparseIntArray photoResultViewIds;
  static {
    photoResultViewIds = new SparseIntArray();
    photoResultViewIds.put(R.id.preview_view, 1);
    photoResultViewIds.put(R.id.iv_back, 2);
    photoResultViewIds.put(R.id.iv_compared, 3);
    photoResultViewIds.put(R.id.stv_back, 4);
    photoResultViewIds.put(R.id.download, 5);
    photoResultViewIds.put(R.id.stv_setting, 6);
  }

  /**
   * Nonzero means a rebind is pending; it is read and written only under synchronized(this).
   */
  public long photoResultDirtyFlags;

  public FragmentPhotoResultBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView ivBack, CardImageView ivCompared, CardImageView download, ProxyView previewView,
      SuperTextView stvBack, SuperTextView stvSetting) {
    super(bindingComponent, root, ivBack, ivCompared, download, previewView, stvBack, stvSetting);
  }

  /**
   * Sets the flag under the lock, then requests the rebind after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        photoResultDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (photoResultDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No field is observed, so this never reports a change.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Nothing is written to the views. The call only clears the flag, so hasPendingBindings returns
   * false until the next invalidateAll.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      photoResultDirtyFlags = 0;
    }
  }
}
