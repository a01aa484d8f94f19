/*
 * Concrete binding for item_face_beauty with no expressions. faceBeautyViewIds places three ids in
 * slots 1 to 3, and a dirty-flag long under synchronized(this) tracks pending work.
 */
package com.ralbenex.beautycamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class ItemFaceBeautyBindingImpl extends ItemFaceBeautyBinding  {

  public static final SparseIntArray faceBeautyViewIds;
  static {
    faceBeautyViewIds = new SparseIntArray();
    faceBeautyViewIds.put(R.id.superView, 1);
    faceBeautyViewIds.put(R.id.tag, 2);
    faceBeautyViewIds.put(R.id.point, 3);
  }

  /**
   * Set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
   */
  public long faceBeautyDirtyFlags;

  public ItemFaceBeautyBindingImpl(DataBindingComponent bindingComponent, View root,
      View superView, SuperTextView tag, ImageView point) {
    super(bindingComponent, root, superView, tag, point);
  }

  /**
   * requestRebind runs after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        faceBeautyDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (faceBeautyDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Only resets the flag, so hasPendingBindings returns false until the next invalidateAll.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      faceBeautyDirtyFlags = 0;
    }
  }
}
