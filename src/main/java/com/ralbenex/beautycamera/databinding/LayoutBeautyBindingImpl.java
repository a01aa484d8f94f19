/*
 * Concrete binding for layout_beauty that binds no expressions. layoutBeautyViewIds places five
 * ids in slots 1 to 5, and a synchronized dirty-flag long records whether a rebind is pending.
 */
package com.ralbenex.beautycamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class LayoutBeautyBindingImpl extends LayoutBeautyBinding  {

  /**
   * Slot numbers follow this map, not the field order: line is slot 4 although it is the second
   * constructor argument.
   */
  public static final SparseIntArray layoutBeautyViewIds;
  static {
    layoutBeautyViewIds = new SparseIntArray();
    layoutBeautyViewIds.put(R.id.beauty_intensity, 1);
    layoutBeautyViewIds.put(R.id.rv_beautify_classification, 2);
    layoutBeautyViewIds.put(R.id.stv_reset, 3);
    layoutBeautyViewIds.put(R.id.line, 4);
    layoutBeautyViewIds.put(R.id.rv_beautify_face_inner_functions, 5);
  }

  /**
   * Nonzero while a rebind is pending; only touched under synchronized(this).
   */
  public long layoutBeautyDirtyFlags;

  public LayoutBeautyBindingImpl(DataBindingComponent bindingComponent, View root,
      TextSliderCompat beautyIntensity, View line, RecyclerView rvBeautifyClassification,
      RecyclerView rvBeautifyFaceInnerFunctions, SuperTextView stvReset) {
    super(bindingComponent, root, beautyIntensity, line, rvBeautifyClassification,
        rvBeautifyFaceInnerFunctions, stvReset);
  }

  /**
   * The flag is set under the lock, and the rebind is requested after it is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        layoutBeautyDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (layoutBeautyDirtyFlags != 0) {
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
   * Clears the flag without touching any view.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      layoutBeautyDirtyFlags = 0;
    }
  }
}
